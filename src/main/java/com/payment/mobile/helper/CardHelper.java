/*
 * Converts card data into enums: a brand name string into a CardBrandEnum, and a card number,
 * through its BIN lookup, into a payment type.
 */
package com.payment.mobile.helper;

import com.rensato.card.bin.BinList;
import com.rensato.card.bin.CardBin;
import com.rensato.card.entity.CardBrandEnum;
import com.rensato.card.entity.CardNumber;
import com.rensato.card.entity.CardTypeEnum;
import com.payment.connect.request.CardPaymentTypeEnum;

public class CardHelper {

	/**
	 * Matching is exact and case-sensitive, so "bonus" gives UNKNOWNBRAND; a null type throws
	 * NullPointerException from equals.
	 */
	public CardBrandEnum getCardBrand(String type){
		CardBrandEnum cardBrandEnum = CardBrandEnum.UNKNOWNBRAND ;
		/*Enum edilmis cardBrand kodlari buna bakip gelen type 
		 * hangi card brand'e ait edilmesi atanmali
		 */
		if(type.equals("BONUS")){
			cardBrandEnum = CardBrandEnum.BONUS;
		}else if(type.equals("MAXIMUM")){
			cardBrandEnum = CardBrandEnum.MAXIMUM;
		}else if(type.equals("CARDFINANS")){
			cardBrandEnum = CardBrandEnum.CARDFINANS;
		}else if(type.equals("AXESS")){
			cardBrandEnum = CardBrandEnum.AXESS;
		}else{
			cardBrandEnum = CardBrandEnum.UNKNOWNBRAND;
		}
		
		return cardBrandEnum;
	}
	
	/**
	 * Card types other than CREDIT and DEBIT leave the result null rather than a default.
	 */
	public CardPaymentTypeEnum convertCardPaymentType(String cardNumberSend) {
		CardPaymentTypeEnum cardPaymentTypeEnum = null;
		CardNumber cardNumber = new CardNumber(cardNumberSend);
		CardBin cardBin = BinList.getCardFromBin(cardNumber.getBin());
		CardTypeEnum cardTypeEnum = cardBin.getCardType();
		
		if(cardTypeEnum.equals(CardTypeEnum.CREDIT)){
			cardPaymentTypeEnum = CardPaymentTypeEnum.CREDIT;
		}else if(cardTypeEnum.equals(CardTypeEnum.DEBIT)){
			cardPaymentTypeEnum = CardPaymentTypeEnum.DEBIT;
		}	
		
		return cardPaymentTypeEnum;
	}
}
