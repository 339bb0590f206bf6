package com.payment.connect.post;

/**
 * Parsed result of a payment call; customer, response and transaction start as empty objects,
 * never null until replaced.
 */
public class PostResponse {
	
	protected PostCustomer _customer;
	protected String _mode;
	protected Response _response;
	protected PostTransaction _transaction;
	
	public PostResponse(){
		_customer = new PostCustomer();
		_response = new Response();
		_transaction = new PostTransaction();
	}
	/**
	 * @return the _customer
	 */
	public PostCustomer getCustomer() {
		return _customer;
	}
	/**
	 * @param customer the _customer to set
	 */
	public void setCustomer(PostCustomer customer) {
		this._customer = customer;
	}
	/**
	 * @return the _mode
	 */
	public String getMode() {
		return _mode;
	}
	/**
	 * @param mode the _mode to set
	 */
	public void setMode(String mode) {
		this._mode = mode;
	}
	/**
	 * @return the _response
	 */
	public Response getResponse() {
		return _response;
	}
	/**
	 * @param response the _response to set
	 */
	public void setResponse(Response response) {
		this._response = response;
	}
	/**
	 * @return the _transaction
	 */
	public PostTransaction getTransaction() {
		return _transaction;
	}
	/**
	 * @param transaction the _transaction to set
	 */
	public void setTransaction(PostTransaction transaction) {
		this._transaction = transaction;
	}
	
	/**
	 * Same test as checkSuccessful. A state of "success" is required and a rejected transaction
	 * fails it.
	 */
	public boolean checkSuccessfulForDevelopment(){

        // A missing response state throws NullPointerException here, while a missing transaction
        // state counts as not rejected.
        if(this.getResponse() != null && this.getResponse().getState().equals("success") && this.getTransaction() != null && !this.getTransaction().getTransactionState().equals(TransactionStateEnum.REJECTED)){
			return true;
		}else{
			return false;
		}
	}
	
	public boolean checkSuccessful(){

        if(this.getResponse() != null && this.getResponse().getState().equals("success") && this.getTransaction() != null && !this.getTransaction().getTransactionState().equals(TransactionStateEnum.REJECTED)){
			return true;
		}else{
			return false;
		}
		
	}

}
