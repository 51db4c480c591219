/*
 * Lists broker error kinds, each tied to a fixed text code whose prefix groups it as a broker,
 * dashboard metric, transactional answer, channel classification or publication error.
 */
package com.quadevio.eva.service.exception;

/**
 * Keys personal para los tópicos referidos a errores en el Broker.
 */
public enum EvaErrorCodeType {
	// Broker
	HEADER_API_KEY_MISSING("BR0001"),
	HEADER_API_KEY_INVALID("BR0002"),
	HEADER_CHANNEL_MISSING("BR0003"),
	HEADER_CHANNEL_INVALID("BR0004"),
	HEADER_LOCALE_INVALID("BR0005"),
	HEADER_OPERATING_SYSTEM_MISSING("BR0006"),
	HEADER_BOT_MISSING("BR0007"),
	HEADER_BOT_INVALID("BR0008"),
	HEADER_USER_REF_MISSING("BR0009"),
	HEADER_BOT_DELETED("BR00010"),
	CLEAR_CACHE("BR00020"),
	FIND_HISTORY_BY_BUSINESS_KEY_ERROR("BR00030"),
	UPDATE_LIKABLE_ERROR("BR00040"),
	GET_NLP_ENGINE_ERROR("BR00050"),

	// Dashboard Metrics
	MISCONFIGURED_FLOW("DM0100"),
	EMPTY_FLOWS("DM0110"),
	DM_OBJECT_REF_ANSWER_NOT_FOUND("DM0111"),
	
	// Transactional Answer
	TRANSACTIONAL_ANSWER_ERROR("BR0200"),
	TRANSACTIONAL_ANSWER_INVALID_WEBHOOK("BR0201"),

	// Channel Classification
	CHANNEL_CLASSIFICATION_INVALID_ID("BR211"),
	CHANNEL_TYPE_INVALID_ID("BR210"),
	
	// EC Publication
	CP_BOT_DONT_HAVE_NLP_ENGINE("CP300");

	/**
	 * Set once by the constructor. Codes do not share one width (BR0009 sits beside BR00010 and
	 * BR211), so compare them as whole strings, never by length or numeric order.
	 */
	private String errorCode;

	EvaErrorCodeType(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}

}
