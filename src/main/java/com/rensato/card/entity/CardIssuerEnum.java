package com.rensato.card.entity;

import com.rensato.mobile.android.R;

/**
 * Card issuers (schemes). The regex matches a whole card number of the issuer, the partial regex
 * only its leading digits; the code is what is sent as card_brand and saved with a registered card.
 */
public enum CardIssuerEnum {
	/**
	 * A partial regex tests only the prefix: 4543 matches VISA's ^4 long before the full 13- or
	 * 16-digit regex can.
	 */
	VISA("^4[0-9]{12}(?:[0-9]{3})?$", "^4", R.drawable.visa, "VISA"),
	MASTER_CARD("^5[1-5][0-9]{14}$", "^5[1-5]", R.drawable.mastercard, "MASTER"),
	AMERICAN_EXPRESS("^3[47][0-9]{13}$", "^3[47]", R.drawable.amex, "AMEX"),
	DISCOVER("^6(?:011|5[0-9]{2})[0-9]{12}$", "^6(?:011|5)", R.drawable.discover, "DISCOVER"),
	JCB("^(?:2131|1800|35[0-9]{3})[0-9]{11}$", "^(?:2131|1800|35)", R.drawable.jcb, "JCB"),
	DINERS("^3(?:0[0-5]|[68][0-9])[0-9]{11}$", "^3(?:0[0-5]|[68])", R.drawable.diners, "DINERS"),
	/**
	 * UNKNOWN and INVALID_CARD_TYPE have no regex; both getters return null for them, so callers
	 * must not compile these.
	 */
	UNKNOWN(null, null, R.drawable.unknown, "UNKNOWN"),
	INVALID_CARD_TYPE(null, null, R.drawable.invalid, "INVALID");

	private final String _regex;
	private final String _partialRegex;
	private final int _image;
	private final String _code;

	private CardIssuerEnum(final String regex, final String partialRegex, final int image, final String code) {
		_regex = regex;
		_partialRegex = partialRegex;
		_image = image;
		_code = code;
	}

	public String getRegex() {
		return _regex;
	}

	public String getPartialRegex() {
		return _partialRegex;
	}

	public int getImage() {
		return _image;
	}

	public String getCode() {
		return _code;
	}
}
