/*
 * Spring Data repository for Configuration keyed by Long; findByKey wraps the match in an
 * Optional, which is empty when no row has that key.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.Configuration;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ConfigurationRepository extends JpaRepository <Configuration, Long> {

	Optional<Configuration> findByKey(String key);

}
