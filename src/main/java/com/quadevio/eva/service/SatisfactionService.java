/*
 * Persists satisfaction records. insert saves the given record and returns what the repository
 * stored, without checks or caching.
 */
package com.quadevio.eva.service;

import com.quadevio.eva.domain.Satisfaction;
import com.quadevio.eva.repository.SatisfactionRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SatisfactionService {

	@Autowired
	protected SatisfactionRepository repository;

	public Satisfaction insert(Satisfaction satisfaction) {
		return repository.save(satisfaction);
	}

}
