/*
 * Holds the merchant login and password and writes them as a User element with login and pwd
 * attributes, or as api_id and secret form pairs.
 */
package com.payment.connect.request;

import com.payment.connect.interfaces.PostInterface;
import com.payment.connect.interfaces.XmlInterface;

/**
 * Merchant credentials; posted as api_id and secret. Each is left out when null.
 */
public class User implements XmlInterface, PostInterface {

	private String _login;
	private String _password;

	public void setLogin(String login) {
		this._login = login;
	}

	public void setPassword(String password) {
		this._password = password;
	}

	@Override
	public String toXml() {
		// Both values go through Account's escaping; RequestTest expects the password s&cret to
		// appear here as s&amp;cret.
		return "<User login=\"" + Account.xmlEscape(_login) + "\" pwd=\"" + Account.xmlEscape(_password) + "\"/>";
	}

	@Override
	public String toPost() {
		// Each pair ends with "&" so Transaction can concatenate parts; with both values null the
		// result is empty.
		String post = "";
		if (_login != null)
			post += "api_id=" + Account.urlEncode(_login) + "&";
		if (_password != null)
			post += "secret=" + Account.urlEncode(_password) + "&";
		return post;
	}
}
