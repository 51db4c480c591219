/*
 * Spring Data repository for ChannelType keyed by Long, with only the inherited JpaRepository
 * methods.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.ChannelType;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ChannelTypeRepository extends JpaRepository<ChannelType, Long>{

}
