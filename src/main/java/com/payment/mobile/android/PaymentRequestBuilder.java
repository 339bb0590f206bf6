/*
 * Collects card, amount, credential and identifier values through constructors and setters, then
 * assembles them into a Request when getRequest is called. getRequest calls _prepareTransaction,
 * which builds the Account, Identification, User and Payment parts from the current fields and
 * picks a recurrence mode. Channel, sender and version are written into the held Request as soon
 * as they are set. Every other value is read only at getRequest time, so channel, sender and
 * version must be set after any setRequest call to keep them.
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

public class PaymentRequestBuilder {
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
	protected String _orderId;
	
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
	 * Defaults to 0 when setInstallment is never called, and that 0 is passed to the transaction
	 * as is.
	 */
	private int installment;
	
	public PaymentRequestBuilder(String cardNumber, String cardVerification, CardPaymentTypeEnum type, double amount, CurrencyEnum currency){
		_cardVerification = cardVerification;
		_cardNumber = cardNumber;
		_paymentType = type;
		_amount = amount;
		_currency = currency;
		_request = new Request();
	}
	
	/**
	 * Leaves card number, verification, expiry, brand and holder null and fixes the type to DEBIT;
	 * the setters can still fill these in before getRequest.
	 */
	public PaymentRequestBuilder(double amount, CurrencyEnum currency){
		_paymentType = CardPaymentTypeEnum.DEBIT;
		_amount = amount;
		_currency = currency;
		_request = new Request();
	}
	
	/**
	 * Builds a fresh Transaction on each call and replaces the one held by the same Request
	 * object, so repeated calls return one shared instance that reflects the latest field values.
	 */
	public Request getRequest(){
		Transaction tran = _prepareTransaction();
		_request.setTransaction(tran);
		return _request;
	}

	/**
	 * Swapping the Request drops any channel, sender or version already set on the previous one,
	 * because those setters write into the Request immediately.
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
		// A registration unique id takes precedence: with one set the transaction is REPEATED even
		// when the type is REGISTER; without one, only the REGISTER type gets INITIAL, and any
		// other type leaves recurrence unset.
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
		// Same precedence as the recurrence choice: a registration id forces the CREDIT type,
		// overriding for example DEBIT from the two-argument constructor, and a null type also
		// falls back to CREDIT.
		if(getRegisterationUniqueId() != null){
			payment.setCode(CardPaymentMethodEnum.CREDIT, CardPaymentTypeEnum.CREDIT);
		}else if(_paymentType != null){
			payment.setCode(CardPaymentMethodEnum.CREDIT, _paymentType);
		}else{
			payment.setCode(CardPaymentMethodEnum.CREDIT, CardPaymentTypeEnum.CREDIT);
		}
		// String.valueOf on the double gives Java's default text, so 10 becomes "10.0" and 12.5
		// becomes "12.5".
		payment.setPresentation(new Presentation(String.valueOf(_amount), _currency));
		return payment;
	}
	
	private Account _prepareAccount(){
		// The year is expected as two digits and gets a "20" prefix, so "27" is sent as "2027";
		// the month is passed as given.
		Account account = new Account(_cardNumber, _cardVerification, _month, "20"+_year, _cardBrand, _holder);
		if (getRegisterationUniqueId() != null) {
			account.setUniqueId(getRegisterationUniqueId());
		}
		return account;
	}
	
	private Identification _prepareIdentification(){
		Identification identification = new Identification();
		// The transaction id is set even when null, whereas the reference and order ids are set
		// only when present.
		identification.setTransactionId(_transactionId);
		if(_referenceId != null){identification.setReferenceId(_referenceId);}
                if(_orderId != null){identification.setOrderId(_orderId);}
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

	/**
	 * Writes into the current Request at once as well as storing the field, so a later setRequest
	 * removes the value from the request.
	 */
	public void setChannel(String _channel) {
		_request.setChannel(_channel);
		this._channel = _channel;
	}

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
    
	public void setOrderId(String orderId){
		_orderId = orderId;
	}

	/**
	 * Returns the order id stored by setOrderId.
	 */
	public String getString(){
		return _orderId;
	}
}
