/*
 * Works out a card number's issuer once, at construction, and keeps it for getIssuer. The number
 * is tested against each issuer's partial pattern in a fixed order.
 */
package com.rensato.card.entity;

import java.util.regex.Pattern;

public class PayonCardIssuer {
	private String _cardNumber;
	private CardIssuerEnum _cardIssuer;

	public PayonCardIssuer(String cardNumber) {
		this._cardNumber = cardNumber;
		this._cardIssuer = _getCreditCardIssuer();
	}

	/**
	 * Tries VISA, MASTER_CARD, AMERICAN_EXPRESS, DISCOVER, DINERS and then JCB, and the first
	 * match decides, so the order matters when two patterns could both match. find() accepts a
	 * match anywhere in the number unless the pattern is anchored. UNKNOWN is returned when none
	 * matches.
	 */
	private CardIssuerEnum _getCreditCardIssuerPartial() {
		Pattern regVisa = Pattern.compile(CardIssuerEnum.VISA.getPartialRegex());
		Pattern regMaster = Pattern.compile(CardIssuerEnum.MASTER_CARD
				.getPartialRegex());
		Pattern regExpress = Pattern
				.compile(CardIssuerEnum.AMERICAN_EXPRESS.getPartialRegex());
		Pattern regDiscover = Pattern.compile(CardIssuerEnum.DISCOVER
				.getPartialRegex());
		Pattern regJcb = Pattern.compile(CardIssuerEnum.JCB.getPartialRegex());
		Pattern regDiners = Pattern.compile(CardIssuerEnum.DINERS
				.getPartialRegex());

		CharSequence cardNumberCharSequence = _cardNumber;
		if (regVisa.matcher(cardNumberCharSequence).find()) {
			return CardIssuerEnum.VISA;
		}

		if (regMaster.matcher(cardNumberCharSequence).find()) {
			return CardIssuerEnum.MASTER_CARD;
		}

		if (regExpress.matcher(cardNumberCharSequence).find()) {
			return CardIssuerEnum.AMERICAN_EXPRESS;
		}

		if (regDiscover.matcher(cardNumberCharSequence).find()) {
			return CardIssuerEnum.DISCOVER;
		}

		if (regDiners.matcher(cardNumberCharSequence).find()) {
			return CardIssuerEnum.DINERS;
		}

		if (regJcb.matcher(cardNumberCharSequence).find()) {
			return CardIssuerEnum.JCB;
		}

		return CardIssuerEnum.UNKNOWN;
	}

	private CardIssuerEnum _getCreditCardIssuer() {
		return _getCreditCardIssuerPartial();
	}

	public CardIssuerEnum getIssuer() {
		return _cardIssuer;
	}
}
