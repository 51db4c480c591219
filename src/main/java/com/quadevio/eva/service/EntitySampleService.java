/*
 * Passes entity sample work through to the repository. It lists the samples of one entity value
 * and saves or batch-deletes sets of samples, with no checks or caching.
 */
package com.quadevio.eva.service;

import com.quadevio.eva.domain.EntitySample;
import com.quadevio.eva.repository.EntitySampleRepository;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EntitySampleService {

	@Autowired
	protected EntitySampleRepository repository;

	public List<EntitySample> findAllByEntityValueId(Long entityValueId) {
		return repository.findAllByEntityValueId(entityValueId);
	}

	public void saveAll(Set<EntitySample> entitiesSample) {
		repository.saveAll(entitiesSample);
	}

	/**
	 * The whole set goes to the repository in one call, and the service does not loop over it
	 * itself.
	 */
	public void deleteInBatch(Set<EntitySample> entitiesSample) {
		repository.deleteInBatch(entitiesSample);
	}

}
