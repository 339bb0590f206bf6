/*
 * Package-private holder for the ReturnCode parsed from a Processing element; null until set.
 */
package com.rensato.connect.response;

class Processing
{
	protected ReturnCode _returnCode;
	
	public Processing(ReturnCode returnCode) {
		_returnCode = returnCode;
	}
	
	public Processing() {
	}
	
	public ReturnCode getReturnCode() {
		return _returnCode;
	}
	
	public void setReturnCode(ReturnCode returnCode) {
		_returnCode = returnCode;
	}
}
