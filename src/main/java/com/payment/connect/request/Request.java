package com.payment.connect.request;

import com.payment.connect.interfaces.PostInterface;
import com.payment.connect.interfaces.XmlInterface;

/**
 * Top-level request. It adds the XML declaration and header, then delegates to the transaction.
 */
public class Request implements XmlInterface, PostInterface{

	protected String _version;	
	protected Transaction _transaction;
	protected String _channel;
	protected String _sender;

	/**
	 * @return the version
	 */
	public String getVersion() {
		return _version;
	}
	/**
	 * @return the transaction
	 */
	public Transaction getTransaction() {
		return _transaction;
	}
	/**
	 * @param version the version to set
	 */
	public void setVersion(String version) {
		this._version = version;
	}
	/**
	 * @param transaction the transaction to set
	 */
	public void setTransaction(Transaction transaction) {
		this._transaction = transaction;
	}
	/**
	 * @param channel the _channel to set
	 */
	public void setChannel(String channel) {
		this._channel = channel;
	}
	/**
	 * @param sender the _sender to set
	 */
	public void setSender(String sender) {
		this._sender = sender;
	}
	/**
	 * @return the _channel
	 */
	public String getChannel() {
		return _channel;
	}
	/**
	 * @return the _sender
	 */
	public String getSender() {
		return _sender;
	}
	/* (non-Javadoc)
	 * @see com.payment.connect.interfaces.XmlInterface#toXml()
	 */
	@Override
	public String toXml() {
		// The declaration names UTF-8, so the caller must send the string as UTF-8 bytes.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
		// Version and sender are inserted unescaped.
		xml += "<Request version=\"" + getVersion() + "\">";
		
		
		xml += "<Header>";		
		xml += "<Security sender=\"" + getSender() + "\"/>";
		
		xml += "</Header>";
		if(getTransaction() != null){
			// The request's channel is pushed into the transaction just before serializing,
			// overwriting any channel set on it directly.
			getTransaction().setChannel(getChannel());
			xml += getTransaction().toXml();
		}		
		xml += "</Request>";
		return xml;
	}
	
	@Override
	public String toPost() {
		String post = "";
		
		// Form fields carry no version, sender or header; only the transaction's fields are
		// posted.
		if(getTransaction() != null){
			// Same channel hand-off as in toXml, so both formats use the request's channel.
			getTransaction().setChannel(getChannel());
			post += getTransaction().toPost();
		}		
		return post;
	}
}
