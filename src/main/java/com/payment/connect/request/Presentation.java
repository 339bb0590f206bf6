/*
 * Holds a payment amount as text, a currency and an optional usage text, and renders them as a
 * Presentation XML element or as form fields. The XML writes the amount text as given, while the
 * post converts it to a whole number. Usage is written in either form only when non-null.
 */
package com.payment.connect.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.rensato.card.entity.CurrencyEnum;
import com.payment.connect.interfaces.PostInterface;
import com.payment.connect.interfaces.XmlInterface;

public class Presentation implements XmlInterface, PostInterface{
	
	protected String _amount;
	protected CurrencyEnum _currency;
	protected String _usage;

	public Presentation(String amount, CurrencyEnum currencyEnum, String usage) {
		this._amount = amount;
		this._currency = currencyEnum;
		this._usage = usage;
	}

	/**
	 * Leaves usage null, so neither rendering includes a usage.
	 */
	public Presentation(String amount, CurrencyEnum currencyEnum){
		_amount = amount;
		_currency = currencyEnum;
	}

	/**
	 * Leaves every field null; the amount must be set before toPost, which parses it.
	 */
	public Presentation(){

	}
	
	public String getAmount() {
		return _amount;
	}

	public CurrencyEnum getCurrency() {
		return _currency;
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
	public void setCurrency(CurrencyEnum currency) {
		this._currency = currency;
	}

	public String getUsage() {
		return _usage;
	}

	public void setUsage(String usage) {
		this._usage = usage;
	}

	/* (non-Javadoc)
	 * @see com.payment.connect.interfaces.XmlInterface#toXml()
	 */
	@Override
	public String toXml() {
		String xml = "<Presentation>";
		xml += "<Amount>" + xmlEscape(_amount) + "</Amount>";
		// The currency is written through the enum's toString.
		xml += "<Currency>" + _currency + "</Currency>";
		if(getUsage()!=null)
			xml += "<Usage>"+ xmlEscape(getUsage()) +"</Usage>";
		xml += "</Presentation>";
		return xml;
	}
	@Override
	public String toPost() {
		// The amount must parse as a double: null throws NullPointerException and text such as
		// "12,34" throws NumberFormatException. Rounding absorbs binary error, e.g. "12.34" times
		// 100 is 1233.9999999999998, which Math.round turns into 1234.
		String post = "";
		// amount is posted in minor units
		post += "amount=" + Math.round(Double.parseDouble(_amount)*100) + "&";
		post += "currency=" + _currency + "&";
		if(getUsage()!=null)
			post += "usage="+ urlEncode(getUsage()) + "&";
		return post;
	}

	private static String xmlEscape(String value) {
		if(value == null)
			return null;
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	private static String urlEncode(String value) {
		if(value == null)
			return null;
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
