/*
 * Plain list of nineteen module constants with no fields or methods, so only the names and their
 * declaration order (the ordinals) carry meaning.
 */
package com.quadevio.eva.domain.enums;

public enum ModuleType {
	LOGGING					,
	SESSION					,
	HISTORY					,
	AGENT					,
	INFOBIP					,
	SERVICES_ROUTES			,
	SERVICES_SECURITY		,
	SERVICES_AUTH			,
	CONTROLLERS_I18N		,
	CONTROLLERS_ORCHESTRATION,
	CONTROLLERS_TRANSLATION	,
	ACCESS_DB				,
	ACCESS_CHATBASE			,
	ACCESS_SERVICE_MANAGER  ,
	ACCESS_WATSON			,
	ACCESS_CLEVER			,
	ACCESS_DIALOGFLOW_V2	,
	ACCESS_LUIS 			,
	ACCESS_NLP
	
	
}
