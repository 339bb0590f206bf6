/*
 * Holds a card holder's name given to the constructor; getName returns it.
 */
package com.rensato.card.entity;

public class CardHolder {

	protected String _name;

	public CardHolder(final String name) {
		_name = name;
	}

	public String getName() {
		return _name;
	}
}
