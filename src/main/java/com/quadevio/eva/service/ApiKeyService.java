/*
 * Reads API keys. findByApiKey caches the first record that matches a key string, and
 * findValidApiKey returns the first key ordered by creation date without caching.
 */
package com.quadevio.eva.service;

import com.quadevio.eva.domain.ApiKey;
import com.quadevio.eva.repository.ApiKeyRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class ApiKeyService {

	@Autowired
	private ApiKeyRepository repository;

	/**
	 * Entries are keyed by the key string, and no method here evicts them.
	 */
	@Cacheable("apikey-find")
	public ApiKey findByApiKey(String apiKey) {
		return repository.findFirstByApiKey(apiKey);
	}

	public ApiKey findValidApiKey() {
		return repository.findFirstByOrderByCreateDate();
	}
}
