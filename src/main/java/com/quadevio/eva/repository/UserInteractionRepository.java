/*
 * Spring Data repository for UserInteraction keyed by Long, querying interactions by session code
 * or uuid.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.UserInteraction;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UserInteractionRepository extends JpaRepository<UserInteraction, Long> {
	/**
	 * Counts the session's interactions whose createDate is strictly after the given time.
	 */
	public Long countFirst1000BySessionCodeAndCreateDateAfter(String sessionCode, LocalDateTime createDate);
	public List<UserInteraction>findBySessionCode(String sessionCode);
	public UserInteraction findByUuid(String uuid);
}
