package com.payment.connect.request;

import com.payment.connect.interfaces.PostInterface;
import com.payment.connect.interfaces.XmlInterface;

/**
 * One transaction of a request: credentials, identification, payment, card account and an optional
 * recurrence. Each part is written only when set.
 */
public class Transaction implements XmlInterface, PostInterface {

	protected Account _account;
	protected Identification _identification;
	protected User _user;
	protected Payment _payment;
	protected Recurrence _recurrence;
	protected String _channel;
	/**
	 * Installment count; 0 means a single payment and posts no installment field.
	 */
	protected int _installment;

	public Account getAccount() {
		return _account;
	}

	public void setAccount(Account account) {
		this._account = account;
	}

	public void setIdentification(Identification identification) {
		this._identification = identification;
	}

	public void setUser(User user) {
		this._user = user;
	}

	public Payment getPayment() {
		return _payment;
	}

	public void setPayment(Payment payment) {
		this._payment = payment;
	}

	public void setInstallment(int installment) {
		this._installment = installment;
	}

	public void setRecurrence(Recurrence recurrence) {
		this._recurrence = recurrence;
	}

	public void setChannel(String channel) {
		this._channel = channel;
	}

	@Override
	public String toXml() {
		// An unset channel is written as the text null.
		String xml = "<Transaction channel=\"" + _channel + "\">";
		// XML order is Identification, User, Payment, Account, Recurrence, as the request tests
		// expect; the post order below puts the credentials first.
		XmlInterface[] parts = { _identification, _user, _payment, _account, _recurrence };
		for (XmlInterface part : parts) {
			if (part != null)
				xml += part.toXml();
		}
		xml += "</Transaction>";
		return xml;
	}

	@Override
	public String toPost() {
		// Every part's pairs already end with "&", so they are joined by plain concatenation.
		String post = "";
		// Recurrence has no post form here; it is written to XML only.
		PostInterface[] parts = { _user, _identification, _payment, _account };
		for (PostInterface part : parts) {
			if (part != null)
				post += part.toPost();
		}
		// A negative count is treated like 0 and posts nothing.
		if (_installment > 0)
			post += "installment_count=" + _installment + "&";
		return post;
	}
}
