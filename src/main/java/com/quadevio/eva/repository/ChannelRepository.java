/*
 * Spring Data repository for Channel keyed by Long, fetching the first channel that matches the
 * removed flag, name and bot id, or null.
 */
package com.quadevio.eva.repository;

import com.quadevio.eva.domain.Channel;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ChannelRepository extends JpaRepository<Channel, Long>{
	public Channel findFirstByRemovedAndNameAndBotId(Boolean removed, String name, Long botId);
}
