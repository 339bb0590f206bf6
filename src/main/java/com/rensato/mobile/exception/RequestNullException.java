/*
 * Checked exception that carries only a message.
 */
package com.rensato.mobile.exception;

public class RequestNullException extends Exception {
	public RequestNullException(String message) {
		super(message);
	}
}
