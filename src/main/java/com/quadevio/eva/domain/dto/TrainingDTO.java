/*
 * Describes one training run: the training and trainer ids, the engine, the bot, the training
 * type, and the intents and entities to train. Instances come from the hand-written Builder or
 * from Lombok's constructors. After building, the intent list can be pruned in place through
 * helpers that use IntentDTO's name-only equality.
 */
package com.quadevio.eva.domain.dto;

import com.quadevio.eva.domain.enums.TrainingType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@AllArgsConstructor
@NoArgsConstructor
public class TrainingDTO implements Serializable {

    private static final long serialVersionUID = -6425726811766235621L;

    private Long trainingId;
    private Long trainerId;
    private NlpEngineDTO nlpEngine;
    private BotDTO bot;
    private TrainingType trainingType;
    /**
     * These ArrayList initializers take effect only with the no-args constructor; the builder path
     * overwrites both lists.
     */
    private List<IntentDTO> intents = new ArrayList<>();
    private List<EntityDTO> entities = new ArrayList<>();

    /**
     * The lists are assigned by reference, so the built object and the caller share one list, and
     * later removals change the caller's list too.
     */
    private TrainingDTO(Builder builder) {
        trainingId = builder.trainingId;
        trainerId = builder.trainerId;
        nlpEngine = builder.nlpEngine;
        bot = builder.bot;
        trainingType = builder.trainingType;
        intents = builder.intents;
        entities = builder.entities;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Removes every intent equal to any given one; because equality uses the name, an updated
     * intent named "greeting" removes the stored "greeting".
     */
    public void intentsRemoveAll(List<IntentDTO> intentsCockpitUpdated) {
        this.intents.removeAll(intentsCockpitUpdated);
    }

    /**
     * Removes in place each intent for which the predicate returns true.
     */
    public void intentRemoveIf(Predicate<IntentDTO> filter) {
        this.intents.removeIf(filter);
    }

    /**
     * Checks whether the intents contain the given intent.
     * @param element The intent to look for
     * @return true if the intents contain it, otherwise false
     */
    public boolean intentsContains(IntentDTO element) {
        // Matching uses IntentDTO's name-only equality, so an intent with the same name but
        // different content still counts as contained.
        return this.intents.contains(element);
    }

    /**
     * Fluent builder in which each with-method returns this same builder; lists that are not set
     * default to immutable empty lists.
     */
    public static final class Builder {

        private Long trainingId;
        private Long trainerId;
        private NlpEngineDTO nlpEngine;
        private BotDTO bot;
        private TrainingType trainingType;
        private List<IntentDTO> intents = Collections.emptyList();
        private List<EntityDTO> entities = Collections.emptyList();

        private Builder() {
        }

        public Builder withTrainingId(Long trainingId) {
            this.trainingId = trainingId;
            return this;
        }

        public Builder withTrainerId(Long trainerId) {
            this.trainerId = trainerId;
            return this;
        }

        public Builder withNlpEngine(NlpEngineDTO nlpEngine) {
            this.nlpEngine = nlpEngine;
            return this;
        }

        public Builder withBot(BotDTO bot) {
            this.bot = bot;
            return this;
        }

        /**
         * A null type is derived from the engine, so withNlpEngine must be called first, with a
         * non-null engine name. Engine name equal to the checked literal gives COMPLETE, and any
         * other name gives PARTIAL_INTENT_NLP. A non-null type is stored as given.
         */
        public Builder withTrainingType(TrainingType trainingType) {
        	if(trainingType == null) {
        		this.trainingType = this.nlpEngine.getEngine().equals("Clever") ? TrainingType.COMPLETE : TrainingType.PARTIAL_INTENT_NLP;
        	}else {
        		this.trainingType = trainingType;
        	}
            return this;
        }

        public Builder withIntents(List<IntentDTO> intents) {
            this.intents = intents;
            return this;
        }

        public Builder withEntities(List<EntityDTO> entities) {
            this.entities = entities;
            return this;
        }

        /**
         * No validation is done here, so any field that was not set stays null.
         */
        public TrainingDTO build() {
            return new TrainingDTO(this);
        }
    }
}
