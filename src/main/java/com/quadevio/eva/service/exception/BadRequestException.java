/*
 * Unchecked exception signalling a bad request, carrying only a message.
 */
package com.quadevio.eva.service.exception;

public class BadRequestException extends RuntimeException {

	private static final long serialVersionUID = -6317142855825791558L;

	public BadRequestException(String msg) {
		super(msg);
	}

}
