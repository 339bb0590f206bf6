/*
 * Pairs a card BIN with the bank's numeric id, its BankEnum and the card type, read back through
 * getters only.
 */
package com.rensato.card.bin;

import com.rensato.card.entity.BankEnum;
import com.rensato.card.entity.CardTypeEnum;

public class CardBin {
	protected int _bin;
	protected BankEnum _bank;
	protected CardTypeEnum _type;
	protected int _bankId;	
	/**
	 * bankId is stored separately from bank, so nothing here checks that it matches the enum's
	 * code.
	 */
	public CardBin(final int bin,final int bankId,final BankEnum bank, final CardTypeEnum type){
		_bin = bin;
		_bank = bank;
		_bankId = bankId;
		_type = type;
	}
	public int getBankId(){
		return _bankId;
	}
	public int getBin(){
		return _bin;
	}
	public BankEnum getBankEnum(){
		return _bank;
	}
	public CardTypeEnum getCardType(){
		return _type;
	}
}
