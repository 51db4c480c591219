/*
 * Persists sessions through the session repository. insert saves the given session and returns the
 * stored instance, with no validation.
 */
package com.quadevio.eva.service;

import com.quadevio.eva.cache.repository.SessionCacheRepository;
import com.quadevio.eva.domain.Session;
import com.quadevio.eva.repository.SessionRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SessionService {

	@Autowired
	protected SessionRepository repository;
	
	@Autowired
	protected SessionCacheRepository sessionCacheRepository;

	public Session insert(Session session) {
		return repository.save(session);
	}

}
