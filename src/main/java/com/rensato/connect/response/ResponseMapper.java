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
		res.setVersion(response.getAttribute("version"));
		for (int temp = 0; temp < nodeList.getLength(); temp++) {
            Node node = nodeList.item(temp);
            Transaction t = new Transaction();

            NodeList nodeList2 = node.getChildNodes();
            for (int j = 0; j < nodeList2.getLength(); j++) {
            	Node transactionNodes = nodeList2.item(j);
            	res.setTransaction(this._mapTransaction(transactionNodes, t));
            }
        }

		
		return res;
	}
	
	
	private Transaction _mapTransaction(Node transactionNodes, Transaction t) {
		// The mode is the Transaction element's, the parent of every node mapped here.
		Element transactionElement = (Element) transactionNodes.getParentNode();
		if (transactionElement.hasAttribute("mode"))
			t.setMode(transactionElement.getAttribute("mode").toString());
		
		if (transactionNodes.getNodeName().equals("Identification")) {
			t.setIdentification(this._mapIdentification(transactionNodes));
		}
		
		if (transactionNodes.getNodeName().equals("Processing")) {
			t.setProcessing(this._mapProcessing(transactionNodes));
		}
		return t;
	}
	
	private Processing _mapProcessing(Node transactionNodes) {
		Processing processing = new Processing();
		//ProcessingNodes
		Element transactionElement = (Element) transactionNodes;
		if (transactionElement.getElementsByTagName("Return").item(0) != null) {
			Element returnTag = (Element)transactionElement.getElementsByTagName("Return").item(0);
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
			dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
			// feature not supported by this parser
		}
		dbFactory.setExpandEntityReferences(false);
		DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
	    Document doc = dBuilder.parse(new ByteArrayInputStream(_response.getBytes()));
	    doc.getDocumentElement().normalize();
	    Element response = doc.getDocumentElement();
		return response;
	}
	
	private Identification _mapIdentification(Node transactionNodes) {
		Identification ident = new Identification();
		NodeList identificationNodes = transactionNodes.getChildNodes();
		
		for (int temp = 0; temp < identificationNodes.getLength(); temp++) {
			Node identNodes = identificationNodes.item(temp);
			
			if (identNodes.getNodeName().equals("UUID")) //Unimplemented
			    continue;
			if (identNodes.getNodeName().equals("ShortID")) //Unimplemented
				continue;
			if (identNodes.getNodeName().equals("OrderID")) //Unimplemented
				continue;
			
		}
		return ident;
	}
	
}
