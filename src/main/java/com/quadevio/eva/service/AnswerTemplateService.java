/*
 * Finds the templates that render an answer on a channel. The lookup of a single template is
 * cached under "answer-template-find", and clearFind empties that cache so the next lookups read
 * the repository again. findTemplateForChannel is not cached and returns a list straight from the
 * repository.
 */
package com.quadevio.eva.service;

import com.quadevio.eva.domain.AnswerTemplate;
import com.quadevio.eva.repository.AnswerTemplateRepository;

import java.util.List;

import org.owasp.esapi.ESAPI;
import org.owasp.esapi.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class AnswerTemplateService {
    @Autowired
    private static final Logger logger = ESAPI.getLogger(AnswerTemplateService.class);
    @Autowired
    private AnswerTemplateRepository repository;

    /**
     * Cached for each (answerId, channelId) pair. Passing false for removed leaves out removed
     * templates.
     */
    @Cacheable("answer-template-find")
    public AnswerTemplate findByAnswerIdAndChannelId(Long answerId, Long channelId) {
        return repository.findFirstByRemovedAndAnswerIdAndChannelId(false, answerId, channelId);
    }

    /**
     * With allEntries set, every cached pair is evicted, not only one. The log call is the only
     * work the body does.
     */
    @CacheEvict(value = "answer-template-find", allEntries = true)
    public void clearFind() {
        logger.info(Logger.EVENT_SUCCESS, "answerTemaple clearFind invoked");

    }

    public List<AnswerTemplate> findTemplateForChannel(Long answerId, Long channelId) {
        return repository.findTemplateForChannel(answerId, channelId);
    }
}
