/*
 * Card types with a numeric code and a two-letter short code; UNKNOWN has code 3 and an empty
 * short code.
 */
package com.rensato.card.entity;

public enum CardTypeEnum {
	DEBIT(1,"DB"),
	CREDIT(2,"CD"),
	UNKNOWN(3,"");

	private final int _code;
	private final String _shortCode;
	
	private CardTypeEnum(final int code, final String shortCode){
		_code = code;
		_shortCode = shortCode;
	}
	
	public int getCode(){
		return _code;
	}
	
	public String getShortCode(){
		return _shortCode;
	}
	
}
