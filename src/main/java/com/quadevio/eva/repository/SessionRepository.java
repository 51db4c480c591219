/*
 * Spring Data repository for Session keyed by String, listing sessions by type or business key and
 * fetching one by session code.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.Session;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SessionRepository extends JpaRepository<Session, String> {
	/**
	 * JPQL returning distinct sessions whose sessionType differs from the given string, for
	 * example the value of EXPIRED.
	 */
	@Query("SELECT DISTINCT session FROM session session WHERE session.sessionType != :sessionType") 
	List<Session> findNotExpired(@Param("sessionType") String sessionType);
	/**
	 * Returns at most 1000 sessions for the business key, oldest createDate first.
	 */
	List<Session> findFirst1000ByBusinessKeyOrderByCreateDate(String businessKey);
	Optional<Session> findBySessionCode(String sessionCode);
}
