/*
 * Spring Data repository for Bot keyed by Long, listing bots by removed flag or fetching the first
 * bot with a given name and removed flag.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.Bot;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface BotRepository extends JpaRepository<Bot, Long> {

	List<Bot> findAllByRemoved(Boolean removed);

	Bot findFirstByNameAndRemoved(String name, Boolean removed);

}
