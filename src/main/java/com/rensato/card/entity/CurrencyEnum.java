package com.rensato.card.entity;

/**
 * Currencies a payment can be made in. The constant name is the code sent to the gateway (e.g.
 * TRY); the name is what the screens show next to an amount (e.g. TL).
 */
public enum CurrencyEnum {
	/**
	 * Only TRY is shown under another name, TL; USD and EUR show their code.
	 */
	TRY("TL"),
	USD("USD"),
	EUR("EUR");

	private final String _name;

	private CurrencyEnum(final String name) {
		_name = name;
	}

	public String getName() {
		return _name;
	}
}
