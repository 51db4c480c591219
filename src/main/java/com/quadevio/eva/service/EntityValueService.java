/*
 * Delegates entity value reads and writes to the repository. Values can be listed for an entity
 * id, saved one at a time with the stored result returned, saved in bulk, or deleted in a batch.
 */
package com.quadevio.eva.service;

import com.quadevio.eva.domain.EntityValue;
import com.quadevio.eva.repository.EntityValueRepository;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EntityValueService {

	@Autowired
	protected EntityValueRepository repository;

	public List<EntityValue> findAllByEntityId(Long entityId) {
		return repository.findAllByEntityId(entityId);
	}

	public EntityValue save(EntityValue entityValue) {
		return repository.save(entityValue);
	}

	/**
	 * Unlike save, this returns nothing, so callers keep the instances they passed in.
	 */
	public void saveAll(List<EntityValue> entitiesValue) {
		repository.saveAll(entitiesValue);
	}

	public void deleteInBatch(Set<EntityValue> entitiesValue) {
		repository.deleteInBatch(entitiesValue);
	}

}
