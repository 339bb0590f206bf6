/*
 * Card entity that fills in derived properties whenever a card number is set. The bank and card
 * type come from the BIN list lookup, and the issuer comes from the number's pattern. Bank and
 * type are only refreshed for numbers of six or more characters, while the issuer is recomputed
 * every time.
 */
package com.rensato.card.entity;

import com.rensato.card.bin.BinList;
import com.rensato.card.bin.CardBin;

/**
 * A Credit Card Class.
 * 
 *
 */
public class CreditCard implements CardInterface {

	protected CardNumber _cardNumber;
	protected CardHolder _cardHolder;
	protected CardExpiration _cardExpiration;
	protected int _cardCvv;
	protected BankEnum _bank;
	protected CardTypeEnum _cardType;
	protected CardIssuer _cardIssuer;
	protected CardBrandEnum _cardBrand;
	
	/**
	 * setCardNumber(null) is ignored, so a card built here has no number and no derived properties
	 * until setCardNumber gets a value; getCardIssuer throws until then.
	 */
	public CreditCard(){
		setCardCvv(0);
		setCardExpiration(null);
		setCardHolder(null);
		setCardNumber(null);
	}
	public CreditCard(final CardNumber cardNumber, final int cardCvv,
			 final CardExpiration cardExpiration, 
			 final CardHolder cardHolder)
	{
		this._cardNumber = cardNumber;
		this._cardHolder = cardHolder;
		this._cardExpiration = cardExpiration;
		this._cardCvv = cardCvv;
		// Requires a non-null cardNumber, because the derivation dereferences it.
		_setCardProperties();
		
	}
	
	public CardNumber getCardNumber(){
		return _cardNumber;
	}
	
	public CardHolder getCardHolder(){
		return _cardHolder;
	}
	
	public CardExpiration getCardExpiration()
	{ return _cardExpiration;}
	
	public int getCardCvv()
	{
		return _cardCvv;
	}

	public void setCardNumber(final CardNumber cardNumber){
		// A null number is ignored and keeps the previous number and properties.
		if(cardNumber != null){
			this._cardNumber = cardNumber;
			_setCardProperties();	
		}
		
		
	}
	
	public void setCardHolder(final CardHolder cardHolder){
		this._cardHolder = cardHolder;
	}
	
	public void setCardExpiration(final CardExpiration cardExpiration){
		this._cardExpiration = cardExpiration;
	}
	
	public void setCardCvv(final int cardCvv){
		this._cardCvv = cardCvv;
	}
	
	public CardTypeEnum getCardType(){
		return _cardType;
	}
	
	public CardIssuerEnum getCardIssuer(){
		return _cardIssuer.getIssuer();
	}
	
	public CardBrandEnum getCardBrand(){
		return _cardBrand;
	}
	
	public void setCardType(final CardTypeEnum _cardType) {
		this._cardType = _cardType;
	}

	public void setCardIssuer(final CardIssuer _cardIssuer) {
		this._cardIssuer = _cardIssuer;
	}

	public void setCardBrand(final CardBrandEnum _cardBrand) {
		this._cardBrand = _cardBrand;
	}

	public BankEnum getBankFromCardBinList(){
		return getCardBin().getBankEnum();
	}
	
	
	public CardTypeEnum getCardTypeFromCardBinList(){
		return getCardBin().getCardType();
	}
	
	public CardBin getCardBin(){
		// Looks up the BIN list on each call, using the number's bin.
		return BinList.getCardFromBin(getCardNumber().getBin());
	}
	
	private void _setCardProperties(){
		// Shorter numbers keep the previous bank and type, so a number edited from 16 digits down
		// to 4 still reports the old bank.
		if(getCardNumber().getNumber().length() >= 6){
			_cardType = getCardBin().getCardType();
			_bank = getCardBin().getBankEnum();
		}
		
		setCardIssuer(new CardIssuer(getCardNumber().getNumber()));
	}

	
}
