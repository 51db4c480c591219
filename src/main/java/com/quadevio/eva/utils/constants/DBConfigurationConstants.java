/*
 * String keys for configuration values: tree reset, ignored dialog codes, confidence threshold and
 * channel-specific settings. The class only holds constants and cannot be instantiated.
 */
package com.quadevio.eva.utils.constants;

public class DBConfigurationConstants {
	
	public static final String RESET_TREE_CODE = "reset.tree.code";
	public static final String RESET_TREE_MESSAGE = "reset.tree.msg";
	public static final String IGNORE_DIALOG_CODES = "ignore.dialog.codes";
	/**
	 * Dotted key, distinct from CacheConstants.CONFIDENCE_MIN ("confidence-min"), so the two are
	 * not interchangeable.
	 */
	public static final String CONFIDENCE_MIN = "confidence.min";
	public static final String WHATSAPP_INFOBIP_INFO = "whatsapp.infobip.info";
	public static final String TEL_NONE_ATTEMPTS ="telefonica.none.attempts";
	public static final String TEL_MASSIVE_INCIDENT="telefonica.massive.incident";
	public static final String MDA_MASSIVE_INCIDENT="mda.massive.incident";
	public static final String TEL_NOTIFICATION_TITLE ="telefonica.notification.title";
	public static final String TEL_NOTIFICATION_MESSAGE ="telefonica.notification.message";

	/**
	 * Throws to block instantiation, even through reflection.
	 */
	private DBConfigurationConstants() {
		throw new IllegalStateException("Cannot instantiate CacheConstant");
	}

}
