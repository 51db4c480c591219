/*
 * Log severities; ERROR is the only constant, and technical log entries carry it.
 */
package com.quadevio.eva.domain.enums;

public enum LogType {
	ERROR
}
