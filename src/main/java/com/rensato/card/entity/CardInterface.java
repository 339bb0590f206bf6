package com.rensato.card.entity;

/**
 * With this interface, you can design your own credit card entity
 * without extending CreditCard entity. 
 * The payment api uses object with this interface on start a payment. 
 *
 */
public interface CardInterface {
	/**
	 * The parts a payment needs from any card implementation.
	 */
	CardExpiration getCardExpiration();
	CardHolder getCardHolder();
	CardNumber getCardNumber();
}
