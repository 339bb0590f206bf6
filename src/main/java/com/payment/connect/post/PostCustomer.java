package com.payment.connect.post;

/**
 * Customer fields copied from the "customer" object of a response; each stays null when its key is
 * absent.
 */
public class PostCustomer {

	protected String _customerFirstName;
	protected String _customerEmail;
	protected String _customerLastName;
	
	/**
	 * @return the _customerFirstName
	 */
	public String getCustomerFirstName() {
		return _customerFirstName;
	}
	/**
	 * @return the _customerEmail
	 */
	public String getCustomerEmail() {
		return _customerEmail;
	}
	/**
	 * @return the _customerLastName
	 */
	public String getCustomerLastName() {
		return _customerLastName;
	}
	/**
	 * @param customerFirstName the _customerFirstName to set
	 */
	public void setCustomerFirstName(String customerFirstName) {
		this._customerFirstName = customerFirstName;
	}
	/**
	 * @param customerEmail the _customerEmail to set
	 */
	public void setCustomerEmail(String customerEmail) {
		this._customerEmail = customerEmail;
	}
	/**
	 * @param customerLastName the _customerLastName to set
	 */
	public void setCustomerLastName(String customerLastName) {
		this._customerLastName = customerLastName;
	}
	
	
	
}
