/*
 * Spring Data repository for Utterance keyed by Long, returning utterances as Sets by intent, by
 * bot, or by both.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.Utterance;

import java.util.Set;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface UtteranceRepository extends JpaRepository<Utterance, Long> {
	public Set<Utterance> findByIntentId(Long id);
	
	/**
	 * Native SQL over the utterances table, filtered only by the botId column bound to ?1, inside
	 * a read-only transaction.
	 */
	@Transactional(readOnly = true)
	@Query(value = "select * from utterances as i where botId = ?1" , nativeQuery = true)
	public Set<Utterance> findAllUtterance(Long botId);
	
	/**
	 * Derived query that matches both the bot id and the intent id, run in a read-only
	 * transaction.
	 */
	@Transactional(readOnly = true)
	public Set<Utterance> findAllByBotIdAndIntentId(Long botId, Long intentId);
}
