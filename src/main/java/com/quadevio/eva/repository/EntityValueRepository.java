/*
 * Spring Data repository for EntityValue keyed by Long, listing all values that belong to one
 * entity id, or an empty list when there are none.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.EntityValue;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EntityValueRepository extends JpaRepository<EntityValue, Long> {
	public List<EntityValue>findAllByEntityId(Long entityId);
}
