/*
 * Pairs a return code with its text value, as read from a Return element.
 */
package com.rensato.connect.response;

public class ReturnCode {
	protected String _code;
	protected String _value;
	
	public ReturnCode(String code, String value) {
		this._code = code;
		this._value = value;
	}
	
	public String getCode() {
		return _code;
	}

	public String getValue() {
		return _value;
	}

	public void setCode(String code) {
		_code = code;
	}

	public void setValue(String value) {
		_value = value;
	}


	/**
	 * Exact string comparison, so only "000.000.000" passes; a null code throws
	 * NullPointerException.
	 */
	public boolean checkSuccessful() {
		if (this.getCode().equals("000.000.000"))
			return true;
		
		return false;
	}
	
}
