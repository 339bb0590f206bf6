/*
 * Holds a customer's email, IP and mobile number and renders the set ones as a Contact XML element
 * or as customer_contact form fields, in the order email, IP, mobile. Email and IP are written
 * whenever non-null, even if empty, while mobile is also skipped when it is the empty string.
 */
package com.payment.connect.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.payment.connect.interfaces.PostInterface;
import com.payment.connect.interfaces.XmlInterface;

public class Contact implements XmlInterface, PostInterface{

	private String _mobile;
	private String _ip;
	private String _email;
	
	/**
	 * @param email
	 * @param ip
	 * @param mobile
	 */
	public Contact(
			String email, 
			String ip, 
			String mobile
			){
		this._email = email;
		this._ip = ip;
		this._mobile = mobile;
	}
			
	public String getMobile() {
		return _mobile;
	}
	public String getIp() {
		return _ip;
	}
	public String getEmail() {
		return _email;
	}
	
	/**
	 * @param _mobile the _mobile to set
	 */
	public void setMobile(String _mobile) {
		this._mobile = _mobile;
	}
	/**
	 * @param _ip the _ip to set
	 */
	public void setIp(String _ip) {
		this._ip = _ip;
	}
	/**
	 * @param _email the _email to set
	 */
	public void setEmail(String _email) {
		this._email = _email;
	}
	/* (non-Javadoc)
	 * @see com.payment.connect.interfaces.XmlInterface#toXml()
	 */
	@Override
	public String toXml() {
		// The Contact element is always emitted, so with all three values null the result is
		// "<Contact></Contact>".
		String xml = "<Contact>";
		
		if(getEmail()!=null)
			xml += "<Email>" + xmlEscape(getEmail()) + "</Email>";
		
		if(getIp()!=null)
			xml += "<Ip>" + xmlEscape(getIp()) + "</Ip>";
		
		// A mobile of "" is treated like null here and in toPost, writing neither the element nor
		// the field.
		if(getMobile() != null && getMobile().length()>0)
			xml += "<Mobile>" + xmlEscape(getMobile()) + "</Mobile>";
		
		xml += "</Contact>";
		
		return xml;
	}
	@Override
	public String toPost() {
		String post = "";
		
		if(getEmail()!=null)
			post += "customer_contact_email=" + urlEncode(getEmail()) + "&";
		
		if(getIp()!=null)
			post += "customer_contact_ip=" + urlEncode(getIp()) + "&";
		
		if(getMobile() != null && getMobile().length()>0)
			post += "customer_contact_mobile=" + urlEncode(getMobile()) + "&";
		return post;
	}

	/**
	 * Returns null for null, but every call here is already guarded by a null check; ampersand is
	 * replaced first to avoid double escaping.
	 */
	private static String xmlEscape(String value) {
		if(value == null)
			return null;
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	/**
	 * UTF-8 is always supported, so the checked exception is only rethrown unchecked.
	 */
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
