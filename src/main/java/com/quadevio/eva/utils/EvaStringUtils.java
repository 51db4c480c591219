package com.quadevio.eva.utils;

import org.apache.commons.lang.StringUtils;

public class EvaStringUtils extends StringUtils {
	
	/**
	 * Truncate a string adding "..."
	 */
	public static String truncate(String source, int maxLength) {
		// Gives maxLength-3 leading chars plus "...". For example "abcdefghij" with 8 gives
		// "abcde...". maxLength below 3 throws.
		return truncate(source, maxLength, 0);
	}
	
	/**
	 * Truncate a source String keeping its beginning and its end, joined by "..."
	 */
	public static String truncate(String source, int lengthStart, int lengthEnd) {
	    if (source == null || source.isEmpty()) {
	    	return source;
	    }
	    if (source.length() <= lengthStart + lengthEnd) {
	        return source;
	    }
	    if (lengthEnd == 0) {
	    	return source.substring(0, lengthStart - 3) + "...";
	    }	    
	    if (lengthStart == 0) {
	    	// Keeps the last lengthEnd-3 chars after "...".
	    	return "..." + source.substring(source.length() - lengthEnd + 3);
	    }
	    // Keeps lengthStart-1 leading and lengthEnd-2 trailing chars, so the output is exactly
	    // lengthStart+lengthEnd long. For example "abcdefghij" with 3,3 gives "ab...j".
	    return source.substring(0, lengthStart - 1) + "..." + source.substring(source.length() - lengthEnd + 2);		    
	}
	
	/**
	 * Sanitize values received from the HTTP request (avoids HTTP RESPONSE SPLITTING)
	 */
	public static String replaceHTTPRequestValue(String value) {
		// Null or empty input yields "", not null, unlike truncate.
		String replacedValue = "";
		if (EvaStringUtils.isNotEmpty(value))	
			replacedValue = value.replace("\r", "").replace("%0d", "").replace("%0D", "").replace("\n", "").replace("%0a", "").replace("%0A", "");
		return replacedValue;
	}
}
