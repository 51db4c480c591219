/*
 * Reads bots, caching the name lookup under "project-find" and the full list under "project-list".
 * clearFind and clearList each empty one of those caches. Until the matching clear method runs,
 * the cached lookups can keep returning bots as they were when cached. Only findById always reads
 * the repository.
 */
package com.quadevio.eva.service;

import com.quadevio.eva.domain.Bot;
import com.quadevio.eva.repository.BotRepository;
import com.quadevio.eva.service.exception.ObjectNotFoundException;

import java.util.List;
import java.util.Optional;

import org.owasp.esapi.ESAPI;
import org.owasp.esapi.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class BotService {

    @Autowired
    private static final Logger logger = ESAPI.getLogger(BotService.class);

    @Autowired
    private BotRepository repository;

    /**
     * Not cached. An unknown id throws ObjectNotFoundException, and the message carries the id.
     */
    public Bot findById(Long botId){
        Optional<Bot> bot = repository.findById(botId);
        return bot.orElseThrow(() -> new ObjectNotFoundException("Bot with id " + botId + " not found!"));
    }

    @Cacheable("project-find")
    public Bot findByName(String name) {
        return repository.findFirstByNameAndRemoved(name, false);
    }

    /**
     * Only bots whose removed flag is false are listed. The method takes no arguments, so the
     * whole list is cached as one entry.
     */
    @Cacheable("project-list")
    public List<Bot> findAll() {
        return repository.findAllByRemoved(false);
    }

    @CacheEvict(value="project-find", allEntries = true)
    public void clearFind() {
        logger.info(Logger.EVENT_SUCCESS, "clearFind invoked");
    }

    @CacheEvict(value="project-list", allEntries = true)
    public void clearList() {
        logger.info(Logger.EVENT_SUCCESS, "clearList invoked");
    }
}
