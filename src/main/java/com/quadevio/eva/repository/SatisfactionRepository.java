/*
 * Spring Data repository for Satisfaction keyed by Long, finding the single record for a session
 * code, or null when there is none.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.Satisfaction;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface SatisfactionRepository extends JpaRepository<Satisfaction, Long> {
	public Satisfaction findBySessionCode(String sessionCode);
}
