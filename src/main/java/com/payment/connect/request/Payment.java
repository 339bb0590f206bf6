package com.payment.connect.request;

import com.payment.connect.interfaces.PostInterface;
import com.payment.connect.interfaces.XmlInterface;

/**
 * Payment code plus an optional presentation.
 */
public class Payment implements XmlInterface, PostInterface {

	protected Presentation _presentation;
	private String _code;
	
	/**
	 * @return the code
	 */
	public String getCode() {
		return _code;
	}
	
	public void setCode(CardPaymentMethodEnum cardPaymentMethod, CardPaymentTypeEnum cardPaymentType) {		
		// Joins method and type codes with a dot, for example CREDIT and DEBIT give "CC.DB". The
		// substring in toPost relies on this exact five-character layout.
		_code = cardPaymentMethod.getCode()+"."+cardPaymentType.getCode();
	}
	/**
	 * @return the _presentation
	 */
	public Presentation getPresentation() {
		return _presentation;
	}
	/**
	 * @param presentation the _presentation to set
	 */
	public void setPresentation(Presentation presentation) {
		this._presentation = presentation;
	}
	@Override
	public String toXml() {
		// The code attribute is written as-is, with no escaping; only enum codes can set it.
		String xml = "<Payment code=\"" + getCode() + "\">";
		
		if(getPresentation() != null)
			xml += getPresentation().toXml();
		
		xml += "</Payment>";
		
		return xml;
	}
	@Override
	public String toPost() {
		String post = "";
		// the code has the form "CC.DB"; only the type part is posted
		if(getCode() != null)
			post += "type="+getCode().substring(3, 5) + "&";
		// Presentation pairs follow the type field and already end with "&".
		if(getPresentation() != null)
			post += getPresentation().toPost();
		return post;
	}
}
