/*
 * Parses an XML string into a Response. The root gives the version, and each child of the root is
 * treated as a transaction whose own children are mapped by name into a Transaction. Parsing is
 * redone on every getResponse call.
 */
package com.rensato.connect.response;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ResponseMapper {
	
	protected String _response;
	
	public ResponseMapper(String response) {
		this._response = response;
	}
	
	public Response getResponse() throws SAXException, IOException, ParserConfigurationException {
		Element response = this._getResponseElement();
		NodeList nodeList = response.getChildNodes();
		Response res = new Response();
		// DOM getAttribute gives an empty string, not null, when the attribute is absent.
		res.setVersion(response.getAttribute("version"));
		// A fresh Transaction is built per root child and reassigned to the result after each of
		// its children. The Response therefore ends up holding the Transaction of the last root
		// child that has children at all. Whitespace text nodes have none, and with no such child
		// the transaction stays null.
		for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            Transaction transaction = new Transaction();

            NodeList transactionChildren = node.getChildNodes();
            for (int j = 0; j < transactionChildren.getLength(); j++) {
            	Node transactionNode = transactionChildren.item(j);
            	res.setTransaction(this._mapTransaction(transactionNode, transaction));
            }
        }

		
		return res;
	}
	
	
	/**
	 * Runs for every child of a transaction element, text nodes included, so the mode is copied
	 * again each time. Only elements named Identification or Processing add anything, and the same
	 * Transaction is returned.
	 */
	private Transaction _mapTransaction(Node transactionNode, Transaction transaction) {
		// The mode is the Transaction element's, the parent of every node mapped here.
		Element transactionElement = (Element) transactionNode.getParentNode();
		if (transactionElement.hasAttribute("mode"))
			transaction.setMode(transactionElement.getAttribute("mode"));
		
		if (transactionNode.getNodeName().equals("Identification")) {
			transaction.setIdentification(this._mapIdentification(transactionNode));
		}
		
		if (transactionNode.getNodeName().equals("Processing")) {
			transaction.setProcessing(this._mapProcessing(transactionNode));
		}
		return transaction;
	}
	
	/**
	 * Takes the first Return element at any depth under Processing and pairs its code attribute
	 * with its text content. Without one, the ReturnCode stays null.
	 */
	private Processing _mapProcessing(Node processingNode) {
		Processing processing = new Processing();
		Element processingElement = (Element) processingNode;
		if (processingElement.getElementsByTagName("Return").item(0) != null) {
			Element returnTag = (Element)processingElement.getElementsByTagName("Return").item(0);
			String code = returnTag.getAttribute("code");
			String value = returnTag.getTextContent();
			ReturnCode returnCode = new ReturnCode(code, value);
			processing.setReturnCode(returnCode);
		}
		
		return processing;
	}
	
	private Element _getResponseElement() throws SAXException, IOException, ParserConfigurationException {
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		try {
			// Parsers lacking this feature throw ParserConfigurationException, which is caught so
			// parsing continues with their defaults.
			dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
			// feature not supported by this parser
		}
		dbFactory.setExpandEntityReferences(false);
		DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
	    Document doc = dBuilder.parse(new ByteArrayInputStream(_response.getBytes()));
	    // Merges adjacent text nodes and drops empty ones under the root before mapping.
	    doc.getDocumentElement().normalize();
		return doc.getDocumentElement();
	}
	
	private Identification _mapIdentification(Node identificationNode) {
		Identification identification = new Identification();
		NodeList identificationNodes = identificationNode.getChildNodes();
		
		for (int i = 0; i < identificationNodes.getLength(); i++) {
			Node identificationChild = identificationNodes.item(i);
			
			if (identificationChild.getNodeName().equals("UUID")) //Unimplemented
			    continue;
			if (identificationChild.getNodeName().equals("ShortID")) //Unimplemented
				continue;
			if (identificationChild.getNodeName().equals("OrderID")) //Unimplemented
				continue;
			
		}
		return identification;
	}
	
}
