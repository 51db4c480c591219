/*
 * Spring Data repository for TechnicalLog keyed by Long, exposing only the inherited JpaRepository
 * operations.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.TechnicalLog;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface TechnicalLogRepository extends JpaRepository<TechnicalLog, Long>{

}
