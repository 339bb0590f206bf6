package com.payment.connect.post;

/**
 * Transaction fields taken from the response; amount and currency are kept as the strings
 * received.
 */
public class PostTransaction {
	
	protected String _transactionId;
	protected TransactionStateEnum _transactionState;
	protected String _externalId;
	protected String _referenceId;
	protected String _amount;
	protected String _currency;
	
	/**
	 * @return the _transactionId
	 */
	public String getTransactionId() {
		return _transactionId;
	}
	/**
	 * @return the _externalId
	 */
	public String getExternalId() {
		return _externalId;
	}
	/**
	 * @return the _referenceId
	 */
	public String getReferenceId() {
		return _referenceId;
	}
	/**
	 * @return the _amount
	 */
	public String getAmount() {
		return _amount;
	}
	/**
	 * @return the _currency
	 */
	public String getCurrency() {
		return _currency;
	}
	/**
	 * @param transactionId the _transactionId to set
	 */
	public void setTransactionId(String transactionId) {
		this._transactionId = transactionId;
	}
	/**
	 * @param externalId the _externalId to set
	 */
	public void setExternalId(String externalId) {
		this._externalId = externalId;
	}
	/**
	 * @param referenceId the _referenceId to set
	 */
	public void setReferenceId(String referenceId) {
		this._referenceId = referenceId;
	}
	/**
	 * @param amount the _amount to set
	 */
	public void setAmount(String amount) {
		this._amount = amount;
	}
	/**
	 * @param currency the _currency to set
	 */
	public void setCurrency(String currency) {
		this._currency = currency;
	}
	/**
	 * @return the _transactionState
	 */
	public TransactionStateEnum getTransactionState() {
		return _transactionState;
	}
	/**
	 * @param transactionState the _transactionState to set
	 */
	public void setTransactionState(TransactionStateEnum transactionState) {
		this._transactionState = transactionState;
	}

}
