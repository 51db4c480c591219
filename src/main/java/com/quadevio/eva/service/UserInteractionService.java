/*
 * Records a conversation as UserInteraction rows. Each user input is saved as a user-sent row with
 * no uuid. Each reply, whether an Answer entity or NLP text, is saved as a bot row that carries
 * the id of the user row it answers and a new uuid. That uuid lets uptadeLikable later find the
 * reply and store the user's evaluation. Every create method ends in createInteractions, and the
 * lookups by session code or uuid read the same repository.
 */
package com.quadevio.eva.service;

import com.quadevio.eva.domain.Answer;
import com.quadevio.eva.domain.UserInteraction;
import com.quadevio.eva.repository.UserInteractionRepository;
import com.quadevio.eva.service.exception.ObjectNotFoundException;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class UserInteractionService {

    @Autowired
    private UserInteractionRepository repository;

    @Async
    public UserInteraction createInteractions(UserInteraction userInteraction) {
        return repository.save(userInteraction);
    }

    /**
     * The derived query keyword After compares strictly, so an interaction stamped exactly at date
     * is not counted.
     */
    public Long countNewerThan(String sessionCode, LocalDateTime date) {
        return repository.countFirst1000BySessionCodeAndCreateDateAfter(sessionCode, date);
    }

    public List<UserInteraction> findBySessionCode(String sessionCode) {
        return repository.findBySessionCode(sessionCode);
    }

    /**
     * Stores likable as the evaluation of the interaction with the given uuid. An unknown uuid
     * throws ObjectNotFoundException.
     */
    public UserInteraction uptadeLikable(Boolean likable, String uuid) {
        // The lookup by uuid only finds bot replies, because user-sent rows are built without a
        // uuid.
        UserInteraction userInteraction = repository.findByUuid(uuid);
        if (userInteraction == null)
            throw new ObjectNotFoundException("UserInteraction with uuid " + uuid + " not found!");
        userInteraction.setEvaluation(likable);
        return repository.save(userInteraction);
    }

    /**
     * The row has no userSentId and no uuid, and it is marked userSent true. It is the parent that
     * the reply rows below point to.
     */
    public UserInteraction createUserInteractionFromUserInput(String sessionCode, String userInput, Double confidence) {

        UserInteraction userSent = UserInteraction.builder()
                .withSessionCode(sessionCode)
                .withText(userInput)
                .withConfidence(confidence)
                .withCreateDateNow()
                .withUserSent(true)
                .build();

        return createInteractions(userSent);

    }

    /**
     * userSent must already be saved, since its id links the reply to the input. A null userSent
     * throws NullPointerException at getId.
     */
    public UserInteraction createUserInteractionFromAnswer(String sessionCode, Answer answer, Double confidence, UserInteraction userSent) {
        UserInteraction userInteraction = UserInteraction.builder()
                .withSessionCode(sessionCode)
                .withAnswer(answer)
                .withConfidence(confidence)
                .withCreateDateNow()
                .withUserSentId(userSent.getId())
                .withUserSent(false)
                .withUuid()
                .build();

        return createInteractions(userInteraction);
    }

    /**
     * Builds the same reply row as the answer path, but stores the given text instead of an
     * Answer. The confidence and the link to userSent are handled in the same way.
     */
    public UserInteraction createUserInteractionFromNlp(String sessionCode, String text, Double confidence, UserInteraction userSent) {
        UserInteraction userInteraction = UserInteraction.builder()
                .withSessionCode(sessionCode)
                .withText(text)
                .withConfidence(confidence)
                .withCreateDateNow()
                .withUserSentId(userSent.getId())
                .withUserSent(false)
                .withUuid()
                .build();

        return createInteractions(userInteraction);
    }

    public UserInteraction findByUuid(String interactionId) {
        return repository.findByUuid(interactionId);
    }
}
