/*
 * Spring Data repository for Answer keyed by Long, fetching the first answer that matches the
 * removed flag, name and bot id, or null.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.Answer;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AnswerRepository extends JpaRepository<Answer, Long>{
	public Answer findFirstByRemovedAndNameAndBotId(Boolean removed, String name, Long botId);
}
