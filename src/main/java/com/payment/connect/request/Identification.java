/*
 * Carries transaction, reference and order ids and renders the set ones as an Identification XML
 * element or as form fields. The order id is only posted; the XML carries TransactionID and
 * ReferenceID alone. Null ids are skipped, so with nothing set the XML is an empty Identification
 * element and the post is empty.
 */
package com.payment.connect.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.payment.connect.interfaces.PostInterface;
import com.payment.connect.interfaces.XmlInterface;

public class Identification implements XmlInterface, PostInterface{
	
	protected String _transactionId;
	protected String _referenceId;
	protected String _orderId;

	public String getTransactionId() {
		return _transactionId;
	}

	public void setTransactionId(String transactionId) {
		this._transactionId = transactionId;
	}

	@Override
	public String toXml() {
		String xml = "<Identification>";
		
		if(getTransactionId() != null){
			xml += "<TransactionID>" + xmlEscape(getTransactionId()) + "</TransactionID>";
		}		
		if(getReferenceId() != null)
			xml += "<ReferenceID>" + xmlEscape(getReferenceId()) + "</ReferenceID>";
		
		xml += "</Identification>";
		return xml;
	}

	/**
	 * Private, so the reference id can be set from outside but is read only by the two renderings
	 * here.
	 */
	private String getReferenceId() {
		return _referenceId;
	}
	
	public void setReferenceId(String referenceId){
		_referenceId = referenceId;
	}
	
	@Override
	public String toPost() {
		// Keys come in the order transaction_id, order_id, reference_id, each ending in "&"; only
		// order id "A 1" set gives "order_id=A+1&".
		String post="";
		
		if(getTransactionId() != null){
			post += "transaction_id=" + urlEncode(getTransactionId()) + "&";
		}		
		if(getOrderId() != null)
			post += "order_id=" + urlEncode(getOrderId()) + "&";
		if(getReferenceId() != null)
			post += "reference_id=" + urlEncode(getReferenceId()) + "&";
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
	public void setOrderId(String orderId ) {
		_orderId = orderId;
	}
	public String getOrderId( ){
		return _orderId;
	}
}
