/*
 * Unchecked exception signalling that a requested object was not found, carrying a message.
 */
package com.quadevio.eva.service.exception;

public class ObjectNotFoundException extends RuntimeException {

	private static final long serialVersionUID = -2427546985305985308L;

	public ObjectNotFoundException(String msg) {
		super(msg);
	}

}
