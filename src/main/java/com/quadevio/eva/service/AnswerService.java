/*
 * Looks up bot answers. findByNameAndBotId returns the first non-removed answer with the given
 * name, and its result is cached under "answer-find". findById refuses a null id before it reads
 * the repository.
 */
package com.quadevio.eva.service;

import static org.springframework.http.HttpStatus.INTERNAL_SERVER_ERROR;

import com.quadevio.eva.domain.Answer;
import com.quadevio.eva.repository.AnswerRepository;
import com.quadevio.eva.service.exception.BrokerException;
import com.quadevio.eva.service.exception.EvaErrorCodeType;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class AnswerService {

    @Autowired
    protected AnswerRepository repository;

    /**
     * The result is cached for each (name, botId) pair, so a repeated call with the same pair
     * skips the repository. No method in this class evicts that cache.
     */
    @Cacheable("answer-find")
    public Answer findByNameAndBotId(String name, Long botId) {
        return repository.findFirstByRemovedAndNameAndBotId(false, name, botId);
    }

    public Optional<Answer> findById(Long id) {
        // A null id is treated as a flow that ended without an answer. It raises
        // MISCONFIGURED_FLOW with status 500 instead of querying.
        if(null == id)
            throw new BrokerException(EvaErrorCodeType.MISCONFIGURED_FLOW, INTERNAL_SERVER_ERROR.value(),
                    "Misconfigured flow. Maybe you have a flow that ends without an answer?", new Exception());
        return repository.findById(id);
    }
}
