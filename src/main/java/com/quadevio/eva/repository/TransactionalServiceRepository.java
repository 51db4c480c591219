/*
 * Spring Data repository for TransactionalService keyed by Long, fetching the first one that
 * matches the removed flag, id and bot id, or null.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.TransactionalService;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface TransactionalServiceRepository extends JpaRepository<TransactionalService, Long> {
	public TransactionalService findFirstByRemovedAndIdAndBotId(Boolean removed, Long id, Long botId);
}
