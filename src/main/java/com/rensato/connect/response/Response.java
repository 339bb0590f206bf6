/*
 * Top-level parsed response: the root's version attribute and one Transaction, as ResponseMapper
 * fills them.
 */
package com.rensato.connect.response;

public class Response {
	protected String _version;
	protected Transaction _transaction;
	
	public Response(String version, Transaction transaction) {
		this._version = version;
		this._transaction = transaction;
	}
	
	public Response() {
	}
	
	public String getVersion() {
		return _version;
	}
	
	public Transaction getTransaction() {
		return _transaction;
	}
	
	public void setVersion(String version) {
		_version = version;
	}
	
	public void setTransaction(Transaction transaction) {
		_transaction = transaction;
	}
	
	/**
	 * Walks through transaction and processing, so it throws NullPointerException if either is
	 * unset, and returns null when no Return tag was parsed.
	 */
	public ReturnCode getReturnCode() {
		return this.getTransaction().getProcessing().getReturnCode();
	}
	
}
