/*
 * String constants grouped by channel and DAO, named for use with caching. Writers and readers
 * that refer to the same constant name the same entry, so a value changes in one place. The class
 * cannot be instantiated and is used only through its static fields.
 */
package com.quadevio.eva.utils.constants;

public class CacheConstants {

	/* Canal Dialogflow */
	public static final String DIALOGFLOW_ID = "dialogflow-conversation-id";

	/* Canal Whatsapp */
	public static final String WHATSAPP_ID = "whatsapp-id";

	/* Canal watson */
	public static final String WATSON_CONTEXT = "WATSON_CACHE_CONTEXT";

	/* Canal Facebook */
	public static final String FACEBOOK_ID = "facebookRecipientId";

	/* CHANNEL DAO */
	public static final String CHANNEL_LIST = "channel-list";
	/**
	 * CHANNEL_NAME_ID and CHANNEL_NAME differ only by a suffix; keep them separate values so the
	 * two never resolve to the same entry.
	 */
	public static final String CHANNEL_NAME_ID = "channel-name-id";
	public static final String CHANNEL_NAME = "channel-name";

	/* BOT DAO */
	public static final String CONFIDENCE_MIN = "confidence-min";

	/* ANSWER DAO */
	public static final String ANSWER_FIND = "answer-find";

	/* OPTION DAO */
	public static final String OPTION_FIND = "option-find";

	/* PROJECT DAO */
	public static final String PROJECT_LIST = "project-list";
	public static final String PROJECT_FIND = "project-find";

	/* SESSION DAO */
	public static final String SESSION_FIND = "session-find";

	/* DATABASE CONFIGURATION DAO */
	public static final String CONFIGURATION = "db-config-cache";

	/* Broker Alexa */
	public static final String ALEXA_ID = "alexa-id";

	/* NLP ENGINE DAO */
	public static final String BOT_NLP_ENGINE_LIST = "bot-nlp-engine-list";
	/**
	 * All values in this class are currently distinct; any new or changed value must stay distinct
	 * too, or two constants would name the same entry.
	 */
	public static final String BOT_NLP_ENGINE_FIND = "bot-nlp-engine-find";
	public static final String ANSWER_TEMPLATE_FIND = "answer-template-find";
	
	
	/**
	 * Throwing, not just being private, also stops creation through reflection.
	 */
	private CacheConstants() {
		throw new IllegalStateException("Cannot instantiate CacheConstants");
	}
	
	
}
