/*
 * Spring Data repository for EntitySample keyed by Long, listing every sample whose entityValue id
 * matches, or an empty list when none does.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.EntitySample;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EntitySampleRepository extends JpaRepository<EntitySample, Long> {
	List<EntitySample> findAllByEntityValueId(Long entityValueId);
}
