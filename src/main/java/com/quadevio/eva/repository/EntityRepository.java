/*
 * Spring Data repository for EntityEva keyed by Long, listing a bot's entities by enabled flag or
 * fetching one by name and bot id, with null when none matches.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.EntityEva;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EntityRepository extends JpaRepository<EntityEva, Long> {
	
	List<EntityEva> findAllByBotIdAndEnabled(Long botId, Boolean enabled);
	
	EntityEva findByNameAndBotId(String name, Long botId);
	
	

}
