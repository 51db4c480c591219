/*
 * Spring Data repository for UserInput keyed by Long, exposing only the inherited JpaRepository
 * operations.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.UserInput;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UserInputRepository extends JpaRepository<UserInput, Long>{
	
}
