/*
 * Reads channels. findById fails on an unknown id, while the name lookup and the full list are
 * cached under "channel-name-id" and "channel-list". Each cache is emptied in full by its own
 * clear method.
 */
package com.quadevio.eva.service;

import com.quadevio.eva.domain.Channel;
import com.quadevio.eva.repository.ChannelRepository;

import java.util.List;

import org.owasp.esapi.ESAPI;
import org.owasp.esapi.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class ChannelService {

    @Autowired
    private static final Logger logger = ESAPI.getLogger(ChannelService.class);

    @Autowired
    private ChannelRepository repository;

    /**
     * Not cached. An unknown id throws IllegalArgumentException naming the id, where BotService
     * throws ObjectNotFoundException.
     */
    public Channel findById(Long channelId) {
        return repository.findById(channelId)
                .orElseThrow(() -> new IllegalArgumentException("ChannelId: " +
                channelId + " not found!"));
    }

    /**
     * Cached for each (name, botId) pair. Only channels with removed set to false match, and the
     * first of them is returned.
     */
    @Cacheable("channel-name-id")
    public Channel findByNameAndBotId(String name, Long botId) {
        return repository.findFirstByRemovedAndNameAndBotId(false, name, botId);
    }

    /**
     * Every channel comes back, with no removed filter, and the list is cached as a single entry.
     */
    @Cacheable("channel-list")
    public List<Channel> findAll() {
        return repository.findAll();
    }

    @CacheEvict(value = "channel-name-id", allEntries = true)
    public void clearNameId() {
        logger.info(Logger.EVENT_SUCCESS, "clearNameID invoked");
    }

    @CacheEvict(value = "channel-list", allEntries = true)
    public void clearList() {
        logger.info(Logger.EVENT_SUCCESS, "clearList invoked");
    }
}
