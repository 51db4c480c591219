/*
 * Spring Data repository for ChannelClassification keyed by Long, offering only the inherited CRUD
 * and paging methods.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.ChannelClassification;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ChannelClassificationRepository extends JpaRepository<ChannelClassification, Long>{

}
