/*
 * Wraps the entity repository. The listing for a bot returns only enabled entities, while the
 * lookup by name applies no enabled filter. update and delete hand the entity straight to save and
 * delete.
 */
package com.quadevio.eva.service;

import com.quadevio.eva.domain.EntityEva;
import com.quadevio.eva.repository.EntityRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EntityService {

	@Autowired
	protected EntityRepository repository;

	/**
	 * The enabled flag is fixed to true, so disabled entities never appear in this list.
	 */
	public List<EntityEva> findAllByBotId(Long botId) {
		return repository.findAllByBotIdAndEnabled(botId, true);
	}

	public EntityEva findByNameAndBotId(String entityName, Long botId) {
		return repository.findByNameAndBotId(entityName, botId);
	}

	public EntityEva update(EntityEva entity) {
		return repository.save(entity);
	}
	
	public void delete(EntityEva entity) {
		repository.delete(entity);
	}

}
