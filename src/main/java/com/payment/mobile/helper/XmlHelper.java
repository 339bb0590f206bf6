package com.payment.mobile.helper;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Every failure, a parser that cannot be configured included, collapses to null, so callers cannot
 * tell a bad stream from a bad setup.
 */
public class XmlHelper {

	/**
	 * Parses the stream as an XML document; returns null when it cannot be read or parsed.
	 */
	public Document getXml(InputStream input) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input);
		} catch (ParserConfigurationException e) {
			return null;
		} catch (SAXException e) {
			return null;
		} catch (IOException e) {
			return null;
		}
	}
}
