/*
 * Spring Data CRUD repository that saves, finds and deletes SessionCache entities by their String
 * id.
 */
package com.quadevio.eva.cache.repository;

import com.quadevio.eva.cache.SessionCache;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface SessionCacheRepository extends CrudRepository<SessionCache, String> {

}
