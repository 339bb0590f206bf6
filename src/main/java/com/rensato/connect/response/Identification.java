/*
 * Holds a transaction's three identifiers and renders them as an XML fragment through
 * XmlInterface.
 */
package com.rensato.connect.response;

import com.payment.connect.interfaces.XmlInterface;

public class Identification implements XmlInterface {
	
	protected String _transactionId;
	protected String _shortId;
	protected String _uniqueId;
	
	public String getTransactionId() {
		return _transactionId;
	}
	public void setTransactionId(String transactionId) {
		_transactionId = transactionId;
	}
	
	public String getShortId() {
		return _shortId;
	}
	public String getUniqueId() {
		return _uniqueId;
	}
	public void setShortId(String shortId) {
		_shortId = shortId;
	}
	public void setUniqueId(String uniqueId) {
		_uniqueId = uniqueId;
	}
	
	@Override
	public String toXml() {
		// Only the transaction id is written. With a null id the result is the empty
		// Identification element, and the short and unique ids are never included.
		String xml = "<Identification>";
				
		if (this.getTransactionId() != null) {
			xml += "<TransactionID>" + this.getTransactionId() + "</TransactionID>";
		}
			
		xml += "</Identification>";
		
		return xml;
	}
}
