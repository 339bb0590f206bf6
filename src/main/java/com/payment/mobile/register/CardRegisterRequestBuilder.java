/*
 * Collects card, credential and routing values through setters and assembles them into a Request
 * whose Transaction carries an Account, Identification, User, Payment and installment count.
 * Channel, sender and version are written straight into the held Request when set. Everything else
 * is read only when getRequest builds a new Transaction. So setRequest must come before those
 * three setters, or their values stay on the replaced Request. The payment code is always credit
 * with the register type; the stored payment type and amount only feed their getters.
 */
package com.payment.mobile.register;

import com.rensato.card.entity.CurrencyEnum;
import com.payment.connect.request.Account;
import com.payment.connect.request.CardPaymentMethodEnum;
import com.payment.connect.request.CardPaymentTypeEnum;
import com.payment.connect.request.Identification;
import com.payment.connect.request.Payment;
import com.payment.connect.request.Request;
import com.payment.connect.request.Transaction;
import com.payment.connect.request.User;

public class CardRegisterRequestBuilder {

	private String _cardVerification;
	private String _cardNumber;
	private CardPaymentTypeEnum _paymentType;
	private double _amount;
	private String _year;
	private String _month;
	/**
	 * Sent as-is on every transaction; stays 0 when setInstallment is never called.
	 */
	private int installment;
	/**
	 * Created in the constructor and replaced only by setRequest; getRequest returns this same
	 * object each time.
	 */
	private Request _request;
	private String _transactionId;
	protected String _login;
	protected String _password;
	protected String _channel;
	protected String _sender;
	private CurrencyEnum _currency;
	private String _cardBrand;
	private String _holder;
	private String _referenceId;

	/**
	 * Stores the card number and verification code and creates the Request that the channel,
	 * sender and version setters write into.
	 */
	public CardRegisterRequestBuilder(String cardNumber,
			String cardVerification) {
		this._cardVerification = cardVerification;
		this._cardNumber = cardNumber;
		this._request = new Request();
	}

	/**
	 * Each call builds a fresh Transaction from the current field values and overwrites the
	 * previous one on the same Request, so changes made between calls are picked up.
	 */
	public Request getRequest() {
		Transaction transaction = this._prepareTransaction();
		this._request.setTransaction(transaction);
		
		return this._request;
	}
	
	public void setRequest(Request request){
		
		this._request = request;
		
	}

	protected Transaction _prepareTransaction() {
		Transaction transaction = new Transaction();
		transaction.setAccount(this._prepareAccount());
		transaction.setIdentification(this._prepareIdentification());
		transaction.setUser(this._prepareUser());
		transaction.setPayment(this._preparePayment());
		transaction.setInstallment(this.installment);
		return transaction;
	}
	
	private Payment _preparePayment() {
		Payment payment = new Payment();
		payment.setCode(CardPaymentMethodEnum.CREDIT, CardPaymentTypeEnum.REGISTER);
		return payment;
	}

	private Account _prepareAccount() {

		// Prefixes "20" to the stored year, so a two-digit value such as "27" becomes "2027"; the
		// month is passed unchanged.
		return new Account(this._cardNumber, this._cardVerification, this._month, "20" + this._year,
				this._cardBrand, this._holder);
	}

	private Identification _prepareIdentification() {

		Identification id = new Identification();
		id.setTransactionId(this._transactionId);
		// The reference id is set only when one was provided; otherwise the Identification is left
		// untouched.
		if(this._referenceId != null){	
			id.setReferenceId(this._referenceId);
		}
		

		return id;
	}

	private User _prepareUser() {
		User user = new User();

		// Login and password are read through the getters, so a subclass overriding them changes
		// what is sent.
		user.setLogin(this.getLogin());
		user.setPassword(this.getPassword());

		return user;
	}

	public String getCardVerification() {
		return _cardVerification;
	}

	public String getCardNumber() {
		return _cardNumber;
	}

	public CardPaymentTypeEnum getPaymentType() {
		return _paymentType;
	}

	public double getAmount() {
		return _amount;
	}

	public String getYear() {
		return _year;
	}

	public String getMonth() {
		return _month;
	}

	public void setCardVerification(String _cardVerificationCode) {
		this._cardVerification = _cardVerificationCode;
	}

	public void setCardNumber(String _cardNumber) {
		this._cardNumber = _cardNumber;
	}

	public void setPaymentType(CardPaymentTypeEnum _paymentType) {
		this._paymentType = _paymentType;
	}

	public void setAmount(double _amount) {
		this._amount = _amount;
	}

	public void setYear(String _year) {
		this._year = _year;
	}

	public void setMonth(String _month) {
		this._month = _month;
	}
	
	public void setInstallment(int installment){
		this.installment = installment;
	}
	
	public void setLogin(String login) {
		this._login = login;
	}

	public void setPassword(String password) {
		this._password = password;
	}

	public void setChannel(String channel) {
		// Applied to the held Request at once as well as kept in a field, unlike most values,
		// which wait for getRequest.
		this._request.setChannel(channel);
		this._channel = channel;
	}

	public void setSender(String sender) {
		this._request.setSender(sender);
		this._sender = sender;
	}

	public String getLogin() {
		return this._login;
	}

	public String getPassword() {
		return this._password;
	}

	public String getChannel() {
		return this._channel;
	}

	public String getSender() {
		return this._sender;
	}

	/**
	 * Version is not kept in a field, so it lives only on the current Request.
	 */
	public void setVersion(String version) {
		this._request.setVersion(version);
	}


	public void setCardBrand(String cardBrand) {
		this._cardBrand = cardBrand;
	}

	public void setHolder(String holder) {
		this._holder = holder;
	}

	public String getHolder() {
		return this._holder;
	}

	public void setTransactionId(String transactionId) {
		this._transactionId = transactionId;
	}

	public void setReferenceId(String referenceId) {
		this._referenceId = referenceId;
	}

}
