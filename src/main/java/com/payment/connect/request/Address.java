/*
 * Renders a shipping address as an XML Address element and as customer_shipping_address form
 * fields, both in the order street, zip, city, state, country.
 */
package com.payment.connect.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.payment.connect.interfaces.PostInterface;
import com.payment.connect.interfaces.XmlInterface;

/**
 * Shipping address. Every field is always written, empty when it was not set.
 */
public class Address implements XmlInterface, PostInterface{

	private String _country;
	private String _state;
	private String _city;
	private String _zip;
	private String _street;
	
	public String getCountry() {
		return _country;
	}
	public String getState() {
		return _state;
	}
	public String getCity() {
		return _city;
	}
	public String getZip() {
		return _zip;
	}
	public String getStreet() {
		return _street;
	}
	/**
	 * @param _country the _country to set
	 */
	public void setCountry(String _country) {
		this._country = _country;
	}
	/**
	 * @param _state the _state to set
	 */
	public void setState(String _state) {
		this._state = _state;
	}
	/**
	 * @param _city the _city to set
	 */
	public void setCity(String _city) {
		this._city = _city;
	}
	/**
	 * @param _zip the _zip to set
	 */
	public void setZip(String _zip) {
		this._zip = _zip;
	}
	/**
	 * @param _street the _street to set
	 */
	public void setStreet(String _street) {
		this._street = _street;
	}
	/* (non-Javadoc)
	 * @see com.payment.connect.interfaces.XmlInterface#toXml()
	 */
	@Override
	public String toXml() {
		String xml = "<Address>";
		xml += "<Street>" + xmlEscape(getStreet()) + "</Street>";
		xml += "<Zip>" + xmlEscape(getZip()) + "</Zip>";
		xml += "<City>" + xmlEscape(getCity()) + "</City>";
		xml += "<State>" + xmlEscape(getState()) + "</State>";
		xml += "<Country>" + xmlEscape(getCountry()) + "</Country>";
		
		xml += "</Address>";
		return xml;
	}
	@Override
	public String toPost() {
		String post = "";
		// With only the city "Bad Homburg" set, the result is
		// "customer_shipping_address_line_1=&customer_shipping_address_zip=&customer_shipping_address_city=Bad+Homburg&customer_shipping_address_state=&customer_shipping_address_country=&",
		// each key ending in "&".
		post += "customer_shipping_address_line_1=" + urlEncode(getStreet()) + "&";
		post += "customer_shipping_address_zip=" + urlEncode(getZip()) + "&";
		post += "customer_shipping_address_city=" + urlEncode(getCity()) + "&";
		post += "customer_shipping_address_state=" + urlEncode(getState()) + "&";
		post += "customer_shipping_address_country=" + urlEncode(getCountry()) + "&";
		return post;
	}

	/**
	 * Unlike the Account helper, null maps to the empty string, which is what yields empty
	 * elements such as "<Zip></Zip>" instead of the text null. Ampersand goes first so added
	 * entities are not escaped twice.
	 */
	private static String xmlEscape(String value) {
		if(value == null)
			return "";
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	/**
	 * Null maps to the empty string so the key is still posted with an empty value; UTF-8 is
	 * always supported, so the checked exception is only rethrown unchecked.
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
