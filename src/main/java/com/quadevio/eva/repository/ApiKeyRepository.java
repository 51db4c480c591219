/*
 * Spring Data repository for ApiKey keyed by its String id, finding a key by its value or
 * returning the one with the earliest createDate.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.ApiKey;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ApiKeyRepository extends JpaRepository<ApiKey, String> {
	public ApiKey findFirstByApiKey(String apiKey);
	public ApiKey findFirstByOrderByCreateDate();
}
