/*
 * Holds card details, or a registered unique id, and renders them either as an Account XML element
 * or as URL-encoded form fields. A non-null unique id switches both renderings to the id form: the
 * XML gets only a registration attribute and the post gets card_token, with number, verification,
 * brand and expiry left out. Null fields are omitted, and expiry is written only when month and
 * year are both set. The static escape and encode helpers are package-visible, and Connector
 * reuses urlEncode.
 */
package com.payment.connect.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.payment.connect.interfaces.PostInterface;
import com.payment.connect.interfaces.XmlInterface;

public class Account implements XmlInterface, PostInterface{

	private String _year;
	private String _month;
	private String _verification;
	private String _number;
	private String _holder;
	private String _cardBrand;
	private String _uniqueId;
	/**
	 * @param number
	 * @param verification
	 * @param month
	 * @param year
	 * @param cardBrand
	 * @param holder
	 */
	public Account(String number, String verification, String month, String year, String cardBrand, String holder) {
		_number = number;
		_verification = verification;
		_month = month;
		_year = year;
		_cardBrand = cardBrand;
		_holder = holder;
	}

	/**
	 * Id-only form: every card field stays null, so toXml writes just the registration attribute
	 * and toPost just card_token until setters add more.
	 */
	public Account(String uniqueId) {
		_uniqueId = uniqueId;
	}

	public Account() {
	}

	public String getYear() {
		return _year;
	}

	public String getMonth() {
		return _month;
	}

	public String getVerification() {
		return _verification;
	}

	public String getNumber() {
		return _number;
	}	
	
	
	public void setYear(String year){
		this._year = year;
	}
	
	public void setMonth(String month){
		this._month = month;
	}
	
	public void setVerification(String verification){
		this._verification = verification;
	}
	
	public void setNumber(String number){
		this._number = number;
	}

	public String getHolder() {
		return _holder;
	}

	public String getCardBrand() {
		return _cardBrand;
	}

	public void setHolder(String _holder) {
		this._holder = _holder;
	}

	public void setCardBrand(String _cardBrand) {
		this._cardBrand = _cardBrand;
	}

	
	@Override
	public String toXml() {
		String xml = "";
		if(getUniqueId() != null) {
			xml += "<Account registration=\"" + xmlEscape(getUniqueId()) + "\">";
		}else {
			xml += "<Account>";
			if(getHolder() != null) {
				xml += "<Holder>" + xmlEscape(getHolder()) +  "</Holder>";
			}
			if(getNumber() != null) {
				xml += "<Number>" + xmlEscape(getNumber()) + "</Number>";
			}
			if(getVerification() != null) {
				xml += "<Verification>" + xmlEscape(getVerification()) + "</Verification>";
			}
			if(getCardBrand() != null) {
				xml += "<Brand>" + xmlEscape(getCardBrand()) + "</Brand>";
			}
			// Month and year go into one element, so both are required, e.g. month "07" with a
			// null year writes no Expiry element at all.
			if(getMonth() != null && getYear() != null) {
				xml += "<Expiry month=\"" + xmlEscape(getMonth())
					+ "\" year=\"" + xmlEscape(getYear()) + "\"></Expiry>";
			}
		}		
		
		xml += "</Account>";
		
		
		return xml;
	}

	public String getUniqueId() {
		return _uniqueId;
	}

	public void setUniqueId(String _uniqueId) {
		this._uniqueId = _uniqueId;
	}

	@Override
	public String toPost() {
		String post = "";
		if(getUniqueId() != null) {
			post += "card_token=" + urlEncode(getUniqueId()) + "&";
		}else {			
			if(getNumber() != null) {
				post += "card_number=" + urlEncode(getNumber()) + "&";
			}
			if(getVerification() != null) {
				post += "card_verification=" + urlEncode(getVerification()) + "&";
			}
			if(getCardBrand() != null) {
				post += "card_brand=" + urlEncode(getCardBrand()) + "&";
			}
			// As in toXml, a lone month or year is dropped rather than posted half.
			if(getMonth() != null && getYear() != null) {
				post += "card_expiry_month=" + urlEncode(getMonth())
					+ "&card_expiry_year=" + urlEncode(getYear()) + "&";
			}
		}
		
		// Outside the unique-id branch, so the holder name is posted alongside card_token too,
		// although toXml leaves it out in that case.
		if(getHolder() != null) {
			post += "card_holder_name=" + urlEncode(getHolder()) +  "&";
		}
		
		return post;
	}

	/**
	 * Ampersand is replaced first, so the entities added afterwards are not escaped again: "a<b"
	 * becomes "a&lt;b", not "a&amp;lt;b". Null comes back as null, so callers check for null
	 * before calling.
	 */
	static String xmlEscape(String value) {
		if(value == null)
			return null;
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	/**
	 * UTF-8 is a charset every Java platform must support, so the checked exception is only
	 * rethrown unchecked; a space becomes "+", e.g. "J Doe" gives "J+Doe".
	 */
	static String urlEncode(String value) {
		if(value == null)
			return null;
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
	
	
}
