/*
 * Stores a card's expiry month and year as shorts and formats them as MM/YY.
 */
package com.rensato.card.entity;

public final class CardExpiration {
	private short _month;
	private short _year;

	public CardExpiration(final short month, final short year) {
		this._month = month;
		this._year = year;
	}

	public CardExpiration(final String month, final String year) 
	{
		// Non-numeric strings throw NumberFormatException.
		this._year = Short.parseShort(year);
		this._month = Short.parseShort(month);
	}
	
	public CardExpiration(final int month, final int year) 
	{
		this._year = (short)year;
		this._month = (short)month;
	}

	public short getMonth() {
		return _month;
	}

	public short getYear() {
		return _year;
	}

	public String getMonthString() {
		String res = "";
		// Zero-pads single digits: month 7 gives "07", and month 12 gives "12".
		if (_month < 10)
		{	res = "0";	}
		res += String.valueOf(_month);
		return res;
	}

	public String getYearShortString() {
		// Takes the third and fourth characters, so 2025 gives "25"; a year with fewer than four
		// digits throws.
		return String.valueOf(_year).substring(2, 4);
	}

	public String getYearString() {
		return String.valueOf(_year);
	}

	public String toString() 
	{
		return getMonthString() + "/" + getYearShortString();
	}

}
