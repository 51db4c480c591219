/*
 * Unchecked exception that carries a typed EvaErrorCodeType, a numeric status code, and optionally
 * a session code, module, log type, stopwatch and cause, besides its message. Each constructor
 * fills a different subset of these values. Values a constructor does not take stay null.
 * Constructors without an int code fall back to GENERIC_ERROR. Whoever catches the exception reads
 * these values through the getters, so handlers must allow for a null session code, module, log
 * type or stopwatch.
 */
package com.quadevio.eva.service.exception;

import com.quadevio.eva.domain.enums.LogType;
import com.quadevio.eva.domain.enums.ModuleType;
import com.quadevio.eva.utils.EvaStopWatch;

public class BrokerException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * HTTP-style status numbers passed as code; GENERIC_ERROR is also the default for constructors
	 * that take no code argument.
	 */
	public static final int INVALID_REQUEST = 400;
	public static final int GENERIC_ERROR = 500;
	public static final int UNAUTHORIZED = 403;
	public static final int NO_CONTENT = 204;

	/**
	 * Final and set by every constructor, either from the argument or as GENERIC_ERROR.
	 */
	private final int code;
	private final String sessionCode;
	private final ModuleType moduleType;
	private final LogType logType;
	/**
	 * Not final, and only the constructor taking an EvaStopWatch sets it; every other constructor
	 * leaves it null, so getEvaStopWatch can return null.
	 */
	private EvaStopWatch sw;
	/**
	 * Copied from the first argument of every constructor, so it is null only if a caller passes
	 * null.
	 */
	private EvaErrorCodeType typedError;

	public BrokerException(final EvaErrorCodeType typedError, 
							final int code, final String message) {
		super(message);
		this.code = code;
		sessionCode = null;
		moduleType = null;
		logType = null;
		this.typedError = typedError;
	}

	/**
	 * Unlike the other overloads, this one fixes moduleType to AGENT and logType to ERROR instead
	 * of leaving them null. For example, new BrokerException(t, 400, "bad", e) reports code 400,
	 * AGENT and ERROR.
	 */
	public BrokerException(final EvaErrorCodeType typedError, 
							final int code, final String message, final Exception exc) {
		super(message, exc);
		this.code = code;
		sessionCode = null;
		moduleType = ModuleType.AGENT;
		logType = LogType.ERROR;
		this.typedError = typedError;
	}

	/**
	 * Takes no code, so getCode returns 500 and the session, module and log type stay null.
	 */
	public BrokerException(final EvaErrorCodeType typedError, 
							final String message, final Exception exc) {
		super(message, exc);
		code = GENERIC_ERROR;
		sessionCode = null;
		moduleType = null;
		logType = null;
		this.typedError = typedError;
	}

	public BrokerException(final EvaErrorCodeType typedError, 
							final String sessionCode, final int code,
			final String message, final Exception exc) {
		super(message, exc);
		this.code = code;
		this.sessionCode = sessionCode;
		moduleType = null;
		logType = null;
		this.typedError = typedError;
	}

	public BrokerException(final EvaErrorCodeType typedError, 
							final String sessionCode, final String message,
			final Exception exc) {
		super(message, exc);
		this.sessionCode = sessionCode;
		code = GENERIC_ERROR;
		moduleType = null;
		logType = null;
		this.typedError = typedError;
	}

	public BrokerException(final EvaErrorCodeType typedError, 
							final ModuleType moduleType, final LogType logType,
			final int code, final String message, final Exception exc) {
		super(message, exc);
		this.code = code;
		this.moduleType = moduleType;
		this.logType = logType;
		sessionCode = null;
		this.typedError = typedError;
	}

	public BrokerException(final EvaErrorCodeType typedError,
							final ModuleType moduleType,
			final LogType logType, final String message, final Exception exc) {
		super(message, exc);
		this.moduleType = moduleType;
		this.logType = logType;
		code = GENERIC_ERROR;
		sessionCode = null;
		this.typedError = typedError;
	}

	public BrokerException(final EvaErrorCodeType typedError,
							final ModuleType moduleType,
			final LogType logType, final String sessionCode, final int code,
			final String message, final Exception exc) {
		super(message, exc);
		this.code = code;
		this.sessionCode = sessionCode;
		this.moduleType = moduleType;
		this.logType = logType;
		this.typedError = typedError;
	}

	/**
	 * Takes no cause, so getCause returns null; moduleType stays null.
	 */
	public BrokerException(final EvaErrorCodeType typedError,
						final LogType logType, final String sessionCode,
						final int code, final String message) {
		super(message);
		this.code = code;
		this.sessionCode = sessionCode;
		moduleType = null;
		this.logType = logType;
		this.typedError = typedError;
	}

	public BrokerException(final EvaErrorCodeType typedError,
							final ModuleType moduleType,
			final LogType logType, final String sessionCode,
		final String message,
			final Exception exc) {
		super(message, exc);
		this.sessionCode = sessionCode;
		this.moduleType = moduleType;
		this.logType = logType;
		code = GENERIC_ERROR;
		this.typedError = typedError;
	}

	/**
	 * This is the only constructor that records a stopwatch. Here message comes before
	 * sessionCode, the reverse of the other overloads, so check the argument order, since swapping
	 * two Strings still compiles.
	 */
	public BrokerException(final EvaErrorCodeType typedError,
							final ModuleType moduleType,
			final LogType logType, final int code, final String message,
						final String sessionCode, final Exception exc,
						final EvaStopWatch sw) {
		super(message, exc);
		this.code = code;
		this.sessionCode = sessionCode;
		this.sw = sw;
		this.moduleType = moduleType;
		this.logType = logType;
		this.typedError = typedError;

	}

	public int getCode() {
		return code;
	}

	public String getSessionCode() {
		return sessionCode;
	}

	public ModuleType getModuleType() {
		return moduleType;
	}

	public EvaStopWatch getEvaStopWatch() {
		return sw;
	}

	public LogType getLogType() {
		return logType;
	}

	public EvaErrorCodeType getTypedError() {
		return typedError;
	}
	
}
