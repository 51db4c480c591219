package com.quadevio.eva.cache.repository;

import com.quadevio.eva.cache.SessionCache;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface SessionCacheRepository extends JpaRepository<SessionCache, String> {

}
