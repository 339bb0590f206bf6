/*
 * One parsed transaction: mode, Identification and Processing, set by ResponseMapper through
 * setters after the no-argument constructor. The response string is set only by the four-argument
 * constructor or setResponse.
 */
package com.rensato.connect.response;

public class Transaction {
protected String _response;
	
	protected String _mode;
	protected Identification _identification;
	protected Processing _processing;
	
	public Transaction(String response, String mode, Identification identification, Processing processing ) {
		this._response = response;
		this._mode = mode;
		this._identification = identification;
		this._processing = processing;
	}
	
	public Transaction() {
	}
	
	public String getResponse() {
		return _response;
	}

	public String getMode() {
		return _mode;
	}

	public Identification getIdentification() {
		return _identification;
	}

	/**
	 * Null when the transaction element had no Processing child, which makes
	 * Response.getReturnCode throw.
	 */
	public Processing getProcessing() {
		return _processing;
	}


	public void setResponse(String response) {
		_response = response;
	}

	public void setMode(String mode) {
		_mode = mode;
	}

	public void setIdentification(Identification identification) {
		_identification = identification;
	}

	public void setProcessing(Processing processing) {
		_processing = processing;
	}

}
