/*
 * Normalizes a card number by stripping whitespace and extracts its BIN as an int.
 */
package com.rensato.card.entity;

public class CardNumber {
	
	protected String _number;
	protected int _bin; 
	
	public CardNumber(final String cardNumber)
	{
		String number = cardNumber.replaceAll("\\s+", "");
		this._number = number;
		if(number.length() >= 6){
			// For example, "4111 1111 1111 1111" gives bin 411111; shorter numbers use all their
			// digits, an empty one leaves 0, and non-digits throw.
			_bin = Integer.parseInt(number.substring(0, 6)); // Credit Card Bin
		}else if(number.length() > 0){
			_bin = Integer.parseInt(number); // Credit Card Bin
		}
		
		
	}
	public String getNumber(){
		return _number;
	}
	
	public int getBin(){
		return _bin;
	}
}
