/*
 * Turns card details, amount, currency, login credentials and identifiers into a Request:
 * constructors and setters store the values, and getRequest hands them to _prepareTransaction,
 * which assembles Account, Identification, User and Payment objects plus an optional recurrence.
 * The constructor creates the Request, and the builder keeps it for its whole life. Channel,
 * sender and version go into that Request immediately, while everything else is read only when
 * getRequest runs. Identification here carries a transaction id and, when set, a reference id.
 */
package com.payment.mobile.android;

import com.rensato.card.entity.CurrencyEnum;
import com.rensato.card.entity.RecurrenceModeEnum;
import com.payment.connect.request.Account;
import com.payment.connect.request.CardPaymentMethodEnum;
import com.payment.connect.request.CardPaymentTypeEnum;
import com.payment.connect.request.Identification;
import com.payment.connect.request.Payment;
import com.payment.connect.request.Presentation;
import com.payment.connect.request.Recurrence;
import com.payment.connect.request.Request;
import com.payment.connect.request.Transaction;
import com.payment.connect.request.User;

public class PostRequestBuilder {
	//Transaction
	private String _cardVerification;
	private String _cardNumber;
	private CardPaymentTypeEnum _paymentType;
	private double _amount;
	private String _year;
	private String _month;
	private CurrencyEnum _currency;
	private String _cardBrand;
	private String _holder;
	
	//Request
	protected String _login;
	protected String _password;
	protected String _channel;
	protected String _sender;
	private Request _request;
	
	//Variables
	private String _transactionId;
	private String _referenceId;
	private String _registerationUniqueId;
	/**
	 * Stays 0 unless setInstallment is called, and is passed to the transaction either way.
	 */
	private int installment;

	public PostRequestBuilder(String cardNumber, String cardVerification, CardPaymentTypeEnum type, double amount, CurrencyEnum currency){
		_cardVerification = cardVerification;
        _cardNumber = cardNumber;
        _paymentType = type;
        _amount = amount;
        _currency = currency;
        
        _request = new Request();
	}
	
	/**
	 * Card fields remain null here and the payment type is preset to DEBIT; setPaymentType can
	 * change it before getRequest.
	 */
	public PostRequestBuilder(double amount, CurrencyEnum currency){
		_paymentType = CardPaymentTypeEnum.DEBIT;
        _amount = amount;
        _currency = currency;
        
        _request = new Request();
	}
	
	/**
	 * Each call rebuilds the Transaction from the current fields and sets it on the held Request,
	 * so the returned object is the same instance every time.
	 */
	public Request getRequest(){
		Transaction tran = _prepareTransaction();
		_request.setTransaction(tran);
		return _request;
	}

	/**
	 * Replacing the Request loses the channel, sender and version stored in the earlier one; those
	 * setters must be called again afterwards.
	 */
	public void setRequest(Request _request) {
		this._request = _request;
	}
	
	protected Transaction _prepareTransaction(){
		Transaction transaction = new Transaction();
		transaction.setAccount(_prepareAccount());
		transaction.setIdentification(_prepareIdentification());
		transaction.setUser(_prepareUser());
		transaction.setPayment(_preparePayment());
		transaction.setInstallment(installment);
		// A non-null registration id gives REPEATED regardless of type; otherwise REGISTER gives
		// INITIAL, and any other or null type sets no recurrence.
		if (getRegisterationUniqueId() != null) {
			transaction.setRecurrence(new Recurrence(RecurrenceModeEnum.REPEATED));
		}else if(getPaymentType() != null && getPaymentType().equals(CardPaymentTypeEnum.REGISTER)){
			//A register payment is marked as the initial recurrence
			transaction.setRecurrence(new Recurrence(RecurrenceModeEnum.INITIAL));
		}
		return transaction;
	}
	
	private Payment _preparePayment(){
		Payment payment = new Payment();
		// The registration id overrides the chosen type with CREDIT; when no id is set a null type
		// also falls back to CREDIT, and otherwise the stored type is used.
		if(getRegisterationUniqueId() != null){
			payment.setCode(CardPaymentMethodEnum.CREDIT, CardPaymentTypeEnum.CREDIT);
		}else if(_paymentType != null){
			payment.setCode(CardPaymentMethodEnum.CREDIT, _paymentType);
		}else{
			payment.setCode(CardPaymentMethodEnum.CREDIT, CardPaymentTypeEnum.CREDIT);
		}
		// The amount becomes text via String.valueOf, so 5.0 is sent as "5.0", not "5".
		payment.setPresentation(new Presentation(String.valueOf(_amount), _currency));
		return payment;
	}
	
	private Account _prepareAccount(){
		// The expiry year gets a "20" prefix, turning a two-digit "26" into "2026"; with a
		// registration id the account also carries it as unique id.
		Account account = new Account(_cardNumber, _cardVerification, _month, "20"+_year, _cardBrand, _holder);
		if (getRegisterationUniqueId() != null) {
			account.setUniqueId(getRegisterationUniqueId());
		}
		return account;
	}
	
	private Identification _prepareIdentification(){
		Identification identification = new Identification();
		// Set unconditionally, so a null transaction id is passed through; the reference id is
		// added only when non-null.
		identification.setTransactionId(_transactionId);
		if(_referenceId != null){identification.setReferenceId(_referenceId);}
		return identification;
	}
	
	private User _prepareUser(){
		User user = new User();
		user.setLogin(getLogin());
		user.setPassword(getPassword());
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

	public void setCardVerification(String _cardVerification) {
		this._cardVerification = _cardVerification;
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

	public void setInstallment(int installment) {
		this.installment = installment;
	}

	public void setLogin(String _login) {
		this._login = _login;
	}

	public void setPassword(String _password) {
		this._password = _password;
	}

	public void setChannel(String _channel) {
		_request.setChannel(_channel);
		this._channel = _channel;
	}

	/**
	 * Stored both in the field and on the current Request right away, unlike most setters, whose
	 * values wait for getRequest.
	 */
	public void setSender(String _sender) {
		_request.setSender(_sender);
		this._sender = _sender;
	}

	public String getLogin() {
		return _login;
	}

	public String getPassword() {
		return _password;
	}

	public String getChannel() {
		return _channel;
	}

	public String getSender() {
		return _sender;
	}

	public void setVersion(String version) {
		_request.setVersion(version);
	}

	public void setCardBrand(String _cardBrand) {
		this._cardBrand = _cardBrand;
	}
	
	public void setHolder(String holder){
		_holder = holder;
	}

	public String getHolder() {
		return _holder;
	}

	public void setTransactionId(String _transactionId) {
		this._transactionId = _transactionId;
	}

	public void setReferenceId(String _referenceId) {
		this._referenceId = _referenceId;
	}

	public void setRegisterationUniqueId(String registerationUniqueId) {
		this._registerationUniqueId = registerationUniqueId;
	}

	public String getRegisterationUniqueId() {
		return _registerationUniqueId;
	}
}
