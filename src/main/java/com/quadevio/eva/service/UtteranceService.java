/*
 * Reads and writes the utterances of an intent as sets. It covers lookup by intent id, bulk
 * insert, single update and bulk delete, each delegated to the repository.
 */
package com.quadevio.eva.service;

import com.quadevio.eva.domain.Utterance;
import com.quadevio.eva.repository.UtteranceRepository;

import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UtteranceService {

	@Autowired
	protected UtteranceRepository repository;

	public Set<Utterance> findByIntentId(Long intentId) {
		return repository.findByIntentId(intentId);
	}

	/**
	 * The list returned by saveAll is collected into a new Set. Saved utterances that are equal
	 * under Utterance's equals appear only once in the result.
	 */
	public Set<Utterance> insertAll(Set<Utterance> utterances) {
		return repository.saveAll(utterances)
										.stream()
										.collect(Collectors.toSet());
	}

	public Utterance update(Utterance utterance) {
		return repository.save(utterance);
	}

	public void deleteAll(Set<Utterance> utterances) {
		repository.deleteAll(utterances);

	}
}
