/*
 * Maps transaction types to two-letter codes; toString returns the code, and Payment.toPost reads
 * it as characters 3 to 5.
 */
package com.payment.connect.request;

public enum CardPaymentTypeEnum {
	DEBIT("DB"),
	CREDIT("CD"),
	PREAUTH("PA"),
	REGISTER("RG"),
	REVERSAL("RV"),
	REFUND("RF"),
	CAPTURE("CP")
	;
	
	private String _code;
	
	private CardPaymentTypeEnum(String code) {
		_code = code;
	}

	public String getCode() {
		return _code;
	}

	@Override
	public String toString() {
		return _code;
	}
}
