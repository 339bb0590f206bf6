/*
 * Checked exception that carries only a message.
 */
package com.rensato.mobile.exception;

public class ForbiddenException extends Exception {
	public ForbiddenException(String message) {
		super(message);
	}
}
