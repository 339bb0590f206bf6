/*
 * Recurrence modes, each with a numeric code and a short text code equal to its constant name.
 */
package com.rensato.card.entity;

public enum RecurrenceModeEnum {
	NONE(1, "NONE"),
	INITIAL(2,"INITIAL"),
	REPEATED(3,"REPEATED");
	
	 private final int _code;
	 private final String _shortCode;

	 private RecurrenceModeEnum(int code, String shortCode) {
	  _code = code;
	  _shortCode = shortCode;
	 }

	 public int getCode() {
		 return _code;
	 }
	 
	 public String getShortCode() {
		  return _shortCode;  
	 }

}
