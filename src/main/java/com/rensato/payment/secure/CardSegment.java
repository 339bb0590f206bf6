/*
 * Interleaves a value with a repeating key and strips the key back out.
 */
package com.rensato.payment.secure;

public class CardSegment {
	protected String _key;
	protected String _value;
	private String _combined;

	public CardSegment( String key, String value )
	{
		_key = key;
		_value = value;
		_combined = "";
	}	
	
	public CardSegment(String combinedValue) {
		this._combined = combinedValue;
	}

	public String getKey() {
		return _key;
	}
	public String getValue() {
		return _value;
	}
	public void setKey(String key) {
		_key = key;
	}
	public void setValue(String value) {
		_value = value;
	}
	
	public String getCombined() {
		return _combined;
	}
	
	public void setCombined(String combined) {
		_combined = combined;
	}
	
	/**
	 * Puts one key character after each value character, cycling the key: value "1234" with key
	 * "ab" gives "1a2b3a4b".
	 */
	public String combine() {
		_combined = "";
		for (int i =0; i <getValue().length(); i++ )
		{
			_combined += getValue().charAt(i) + "" + getKey().charAt(i%getKey().length());
		}		
		return _combined;
	}
	
	/**
	 * Keeps the characters at even positions of _combined, so "1a2b3a4b" gives back "1234". The
	 * one-argument constructor sets _combined.
	 */
	public String normalize() {
		String normal = "";
		for (int i =0; i <getCombined().length(); i+=2 )
		{
			normal += getCombined().charAt(i);
		}		
		return normal;
	}
}
