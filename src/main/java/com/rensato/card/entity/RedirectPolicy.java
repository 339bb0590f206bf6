/*
 * Two redirect policies, each carrying the integer code that getRedirect returns.
 */
package com.rensato.card.entity;

public enum RedirectPolicy {

	SHOW_DIALOG(0),
	REDIRECT_SECREEN(1);
	
	private int _redirect;
	
	private RedirectPolicy(int code) {
		this._redirect = code;
	}
	
	public int getRedirect() {
		return _redirect;
	}
	
}
