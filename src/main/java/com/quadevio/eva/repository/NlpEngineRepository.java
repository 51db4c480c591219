/*
 * Repository for NlpEngine keyed by Long, resolving the engines linked to a bot through the
 * bot_nlp_engine join table.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.NlpEngine;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Transactional;

public interface NlpEngineRepository extends JpaRepository <NlpEngine, Long> {
		
		/**
		 * Joins on nlpEngineId and selects only the id, engine and metadata columns for rows whose
		 * bot is ?1.
		 */
		@Transactional(readOnly = true)
		@Query(value = "SELECT n.id, n.engine, n.metadata FROM nlp_engine AS n join bot_nlp_engine AS bne ON n.id = bne.nlpEngineId where bne.botId = ?1  " , nativeQuery = true)
		List<NlpEngine> findByBotId(Long botId);
}
