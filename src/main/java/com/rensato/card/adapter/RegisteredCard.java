/*
 * Holds one saved card: an encoded registration value, brand, issuer, last four digits and the
 * nickname that serves as its preference key.
 */
package com.rensato.card.adapter;

public class RegisteredCard {

	protected String encoded;
	protected String lastFourDigits;
	protected String brand;
	protected String issuer;
	protected String cardNick;

	/**
	 * Leaves cardNick null.
	 */
	public RegisteredCard(String encoded, String lastFourDigits, String brand,
			String issuer) {
		this.encoded = encoded;
		this.lastFourDigits = lastFourDigits;
		this.brand = brand;
		this.issuer = issuer;
	}

	/**
	 * Parses a stored value laid out as encoded;brand;issuer;lastFourDigits, for example
	 * "E;B;VISA;1234"; fewer than four fields throws and extra fields are ignored.
	 */
	public RegisteredCard(String cardNick, String value) {
		String[] splitString = value.split(";");
		encoded = splitString[0];
		brand = splitString[1];
		issuer = splitString[2];
		lastFourDigits = splitString[3];
		this.cardNick = cardNick;
	}

	public String getEncoded() {
		return encoded;
	}

	public String getLastFourDigits() {
		return lastFourDigits;
	}

	public String getBrand() {
		return brand;
	}

	public String getIssuer() {
		return issuer;
	}

	public void setEncoded(String encoded) {
		this.encoded = encoded;
	}

	public void setLastFourDigits(String lastFourDigits) {
		this.lastFourDigits = lastFourDigits;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}

	public String getCardNick() {
		return cardNick;
	}

	public void setCardNick(String cardNick) {
		this.cardNick = cardNick;
	}

}
