/*
 * Declares a single conversion of an object into an XML string.
 */
package com.payment.connect.interfaces;

public interface XmlInterface {
	
	public String toXml();

}
