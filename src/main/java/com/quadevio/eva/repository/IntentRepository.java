/*
 * Spring Data repository for Intent keyed by Long, using native SQL on the intents table inside
 * read-only transactions.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.Intent;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface IntentRepository extends JpaRepository<Intent, Long> {
	
	/**
	 * Positional parameters: ?1 binds the bot id to the botId column and ?2 binds the enabled flag
	 * to the enabled column.
	 */
	@Transactional(readOnly = true)
	@Query(value = "select * from intents as i where botId = ?1 and enabled = ?2" , nativeQuery = true)
	public List<Intent> findAllIntents(Long botId,  boolean enabled);
	
	/**
	 * Single-result native query, so null comes back when no row matches; name, bot id and enabled
	 * flag bind to ?1, ?2 and ?3.
	 */
	@Transactional(readOnly = true)
	@Query(value = "select * from intents as i where i.name = ?1 and i.botId = ?2 and i.enabled = ?3", nativeQuery = true)
	public Intent findByNameAndBotId(String name, Long botId, boolean enabled);
	
	
}
