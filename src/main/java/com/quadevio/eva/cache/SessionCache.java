/*
 * Holds a Session under a session code as a Spring Data Redis hash entry, with both fields set
 * only through the two-argument constructor.
 */
package com.quadevio.eva.cache;

import com.quadevio.eva.domain.Session;

import java.io.Serializable;

import org.springframework.data.annotation.Id;
import org.springframework.data.redis.core.RedisHash;

@RedisHash
public class SessionCache implements Serializable{

	private static final long serialVersionUID = -4888370672590676072L;

	/**
	 * This Redis key is stored apart from the wrapped session's own code, and nothing here checks
	 * that the two match.
	 */
	@Id
	private String sessionCode;
	private Session session;

	public String getSessionCode() {
		return sessionCode;
	}

	public Session getSession() {
		return session;
	}

	public SessionCache() {}

	public SessionCache(String sessionCode, Session session) {
		this.sessionCode = sessionCode;
		this.session = session;
	}

}
