/*
 * Maps card payment methods to the two-letter codes heading Payment's code.
 */
package com.payment.connect.request;

public enum CardPaymentMethodEnum {

	CREDIT("CC"),
	DIRECT_DEBIT("DD"),

	;
	private String _code;

	private CardPaymentMethodEnum(String code) {
		_code = code;
	}

	public String getCode() {
		return _code;
	}
}
