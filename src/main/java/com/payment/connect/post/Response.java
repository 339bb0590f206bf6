package com.payment.connect.post;

/**
 * Response block metadata; the state is compared against "success" and "failed" by the mapper.
 */
public class Response {

	protected String _state;
	protected String _dateTime;
	protected String _requestId;
	
	protected String _errorCode;
	protected String _errorMessage;
	
	/**
	 * @return the _state
	 */
	public String getState() {
		return _state;
	}
	/**
	 * @return the _dateTime
	 */
	public String getDateTime() {
		return _dateTime;
	}
	/**
	 * @return the _requestId
	 */
	public String getRequestId() {
		return _requestId;
	}
	/**
	 * @param state the _state to set
	 */
	public void setState(String state) {
		this._state = state;
	}
	/**
	 * @param dateTime the _dateTime to set
	 */
	public void setDateTime(String dateTime) {
		this._dateTime = dateTime;
	}
	/**
	 * @param requestId the _requestId to set
	 */
	public void setRequestId(String requestId) {
		this._requestId = requestId;
	}
	/**
	 * @return the _errorCode
	 */
	public String getErrorCode() {
		return _errorCode;
	}
	/**
	 * @return the _errorMessage
	 */
	public String getErrorMessage() {
		return _errorMessage;
	}
	/**
	 * @param errorCode the _errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this._errorCode = errorCode;
	}
	/**
	 * @param errorMessage the _errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
		this._errorMessage = errorMessage;
	}
	
	
}
