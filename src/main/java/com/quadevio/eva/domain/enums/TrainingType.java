/*
 * Kinds of training run, partial or complete and covering everything, intents only or entities
 * only, each exposing a lowercase string such as "partial_intent_nlp" through getValue.
 */
package com.quadevio.eva.domain.enums;

public enum TrainingType {
    PARTIAL_NLP("partial_nlp"), PARTIAL_INTENT_NLP("partial_intent_nlp"),
    PARTIAL_ENTITY_NLP("partial_entity_nlp"), COMPLETE("complete"),
    COMPLETE_INTENT("complete_intent"), COMPLETE_ENTITY("complete_entity");

    TrainingType(String value) {
        this.value = value;
    }

    private String value;

    public String getValue() {
        return this.value;
    }
}
