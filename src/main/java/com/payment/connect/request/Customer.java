/*
 * Combines an optional Name, Address and Contact into one Customer XML element or one form string,
 * appending each non-null part in the order name, address, contact. What each part writes is
 * decided by its own fields; with no part set, toXml gives "<Customer></Customer>" and toPost an
 * empty string.
 */
package com.payment.connect.request;

import com.payment.connect.interfaces.PostInterface;
import com.payment.connect.interfaces.XmlInterface;

public class Customer implements XmlInterface, PostInterface{

	private Address _address;
	private Name _name;
	private Contact _contact;

	/* (non-Javadoc)
	 * @see com.payment.connect.interfaces.XmlInterface#toXml()
	 */
	@Override
	public String toXml() {
		String xml = "<Customer>";
		if(getName() != null)
			xml += getName().toXml();
		if(getAddress() != null)
			xml += getAddress().toXml();
		if(getContact() != null && getContact().toXml()!=null)
			xml += getContact().toXml();
		xml += "</Customer>";
		
		return xml;
	}
	/**
	 * @param address the _address to set
	 */
	public void setAddress(Address address) {
		this._address = address;
	}
	/**
	 * @param name the _name to set
	 */
	public void setName(Name name) {
		this._name = name;
	}
	/**
	 * @param contact the _contact to set
	 */
	public void setContact(Contact contact) {
		this._contact = contact;
	}
	public Name getName() {
		return _name;
	}
	public Contact getContact() {
		return _contact;
	}
	public Address getAddress() {
		return _address;
	}
	@Override
	public String toPost() {
		// Each part's post already ends in "&", so the parts can be joined without separators.
		String post = "";
		if(getName() != null)
			post += getName().toPost();
		if(getAddress() != null)
			post += getAddress().toPost();
		if(getContact()!=null)
			post += getContact().toPost();
		return post;
	}
	
}
