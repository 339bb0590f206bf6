/*
 * Derives a card's brand from its bank and card type once, in the constructor, and keeps all
 * three. Only ISBANK, GARANTI, FINANSBANK, AKBANK and YAPIKREDI have brands. Any other bank, or a
 * type other than CREDIT or DEBIT, gives UNKNOWNBRAND.
 */
package com.rensato.card.entity;

public class CardBrand {
	protected CardTypeEnum _cardType;
	protected BankEnum _bank;
	protected CardBrandEnum _cardBrandEnum;
	
	public CardBrand(final BankEnum bank, final CardTypeEnum cardType){
		_bank = bank ;
		_cardType = cardType;
		// Must run after both fields are set, because the lookup reads them through the getters;
		// bank must be non-null.
		_cardBrandEnum =  _getCardBrandEnum();
	}
	
	private CardBrandEnum _getCardBrandEnum(){
		CardBrandEnum retEnum = CardBrandEnum.UNKNOWNBRAND;
		if(getBank().equals(BankEnum.ISBANK)){
			if(getCardType().equals(CardTypeEnum.CREDIT)){
				retEnum = CardBrandEnum.MAXIMUM;
			}else if(getCardType().equals(CardTypeEnum.DEBIT)){
				retEnum = CardBrandEnum.BANKAMATIK;
			}
		}else if(getBank().equals(BankEnum.GARANTI)){
			if(getCardType().equals(CardTypeEnum.CREDIT)){
				retEnum = CardBrandEnum.BONUS;
			}
			// This is a separate if rather than an else-if, but CREDIT and DEBIT exclude each
			// other, so the result is the same.
			if(getCardType().equals(CardTypeEnum.DEBIT)){
				retEnum = CardBrandEnum.PARACARD;
			}
		}else if(getBank().equals(BankEnum.FINANSBANK)){
			if(getCardType().equals(CardTypeEnum.CREDIT)){
				retEnum = CardBrandEnum.CARDFINANS;
			}else if(getCardType().equals(CardTypeEnum.DEBIT)){
				retEnum = CardBrandEnum.CARDFINANSNAKIT;
			}
		}else if(getBank().equals(BankEnum.AKBANK)){
			if(getCardType().equals(CardTypeEnum.CREDIT)){
				retEnum = CardBrandEnum.AXESS;
			}else if(getCardType().equals(CardTypeEnum.DEBIT)){
				retEnum = CardBrandEnum.NEOCARD;
			}
		}else if(getBank().equals(BankEnum.YAPIKREDI)){
			if(getCardType().equals(CardTypeEnum.CREDIT)){
				retEnum = CardBrandEnum.WORLD;
			}else if(getCardType().equals(CardTypeEnum.DEBIT)){
				retEnum = CardBrandEnum.YAPIKREDITL;
			}
		}
		return retEnum;
	}
	
	public CardTypeEnum getCardType(){
		return _cardType;
	}
	public BankEnum getBank(){
		return _bank;
	}
	public CardBrandEnum getCardBrandEnum(){
		return _cardBrandEnum;
	}
}
