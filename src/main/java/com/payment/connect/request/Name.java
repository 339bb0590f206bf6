/*
 * Holds a given and family name and renders them as a Name element with Given and Family children
 * or as customer_first_name and customer_last_name form fields.
 */
package com.payment.connect.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.payment.connect.interfaces.PostInterface;
import com.payment.connect.interfaces.XmlInterface;

/**
 * Given and family name. Both are always written, empty when they were not set.
 */
public class Name implements XmlInterface, PostInterface{
	
	private String _surname;
	private String _firstname;
	
	/**
	 * @param firstname
	 * @param surname
	 */
	public Name(String firstname, String surname) {
		this._firstname = firstname;
		this._surname = surname;
	}
	
	public String getSurname() {
		return _surname;
	}
	public String getFirstname() {
		return _firstname;
	}
	
	/**
	 * @param _surname the _surname to set
	 */
	public void setSurname(String _surname) {
		this._surname = _surname;
	}
	/**
	 * @param _firstname the _firstname to set
	 */
	public void setFirstname(String _firstname) {
		this._firstname = _firstname;
	}
	/* (non-Javadoc)
	 * @see com.payment.connect.interfaces.XmlInterface#toXml()
	 */
	@Override
	public String toXml() {
		String xml = "<Name>";
		xml += "<Given>" + xmlEscape(getFirstname()) + "</Given>";
		xml += "<Family>" + xmlEscape(getSurname()) + "</Family>";
		xml += "</Name>";
		return xml;
	}

	@Override
	public String toPost() {
		String post ="";
		// Both keys are always posted: new Name("Mary Ann", null) gives
		// "customer_first_name=Mary+Ann&customer_last_name=&".
		post += "customer_first_name=" + urlEncode(getFirstname()) + "&";
		post += "customer_last_name=" + urlEncode(getSurname()) + "&";
		return post;
	}

	/**
	 * Null maps to the empty string, which produces an empty element such as "<Family></Family>";
	 * ampersand is replaced first so added entities are not escaped twice.
	 */
	private static String xmlEscape(String value) {
		if(value == null)
			return "";
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	/**
	 * Null maps to the empty string so the key keeps an empty value; UTF-8 is always supported, so
	 * the checked exception is only rethrown unchecked.
	 */
	private static String urlEncode(String value) {
		if(value == null)
			return "";
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
