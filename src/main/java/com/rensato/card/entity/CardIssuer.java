/*
 * Classifies a card number into a CardIssuerEnum once, at construction, by testing issuer regexes
 * in a fixed order. Numbers shorter than 11 characters are tested against each issuer's partial
 * regex, and longer ones against its full regex. The first pattern that finds a match wins. The
 * two paths differ only in their fallback: INVALID_CARD_TYPE for a full number, UNKNOWN for a
 * partial one.
 */
package com.rensato.card.entity;

import java.util.regex.Pattern;

/**
 * <p>Determines the card issuer by matching the
 * card number against the issuer patterns.</p> 
 * 
 *
 */
public class CardIssuer {

		private String _cardNumber;
		private CardIssuerEnum _cardIssuer;
		
		public CardIssuer(final String cardNumber){
			this._cardNumber = cardNumber;
			// Must follow the assignment above, since the lookup reads _cardNumber; a null number
			// throws here.
			this._cardIssuer = _getCreditCardIssuer();
		}
		
	    /**
	     * computes the credit card type from the full card number
	     * @return CardIssuerEnum 
	     */
	    private CardIssuerEnum _getCreditCardIssuerComplete(){
	        final Pattern regVisa = Pattern.compile(CardIssuerEnum.VISA.getRegex());
	        final Pattern regMaster = Pattern.compile(CardIssuerEnum.MASTER_CARD.getRegex());
	        final Pattern regExpress = Pattern.compile(CardIssuerEnum.AMERICAN_EXPRESS.getRegex());
	        final Pattern regDiscover =  Pattern.compile(CardIssuerEnum.DISCOVER.getRegex());
	        final Pattern regJcb =  Pattern.compile(CardIssuerEnum.JCB.getRegex());
	        final Pattern regDiners =  Pattern.compile(CardIssuerEnum.DINERS.getRegex());
	 
	        final CharSequence cardNumberCharSequence = _cardNumber;
	         
	        // find() accepts a match anywhere in the number unless the regex anchors itself. The
	        // order Visa, MasterCard, American Express, Discover, Diners, JCB decides which issuer
	        // wins when several match.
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
	    
	        // A full-length number that matches no issuer is reported as invalid rather than
	        // unknown.
	        return CardIssuerEnum.INVALID_CARD_TYPE;
	    }
	    
	    private CardIssuerEnum _getCreditCardIssuerPartial(){
	        final Pattern regVisa = Pattern.compile(CardIssuerEnum.VISA.getPartialRegex());
	        final Pattern regMaster = Pattern.compile(CardIssuerEnum.MASTER_CARD.getPartialRegex());
	        final Pattern regExpress = Pattern.compile(CardIssuerEnum.AMERICAN_EXPRESS.getPartialRegex());
	        final Pattern regDiscover =  Pattern.compile(CardIssuerEnum.DISCOVER.getPartialRegex());
	        final Pattern regJcb =  Pattern.compile(CardIssuerEnum.JCB.getPartialRegex());
	        final Pattern regDiners =  Pattern.compile(CardIssuerEnum.DINERS.getPartialRegex());
	 
	        final CharSequence cardNumberCharSequence = _cardNumber;
	         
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
	    
	        // A short number that matches nothing yields UNKNOWN, not INVALID_CARD_TYPE.
	        return CardIssuerEnum.UNKNOWN;
	    }
	    
	    private CardIssuerEnum _getCreditCardIssuer(){
	    	// For example, "4111111111" has 10 characters and takes the partial path, while a
	    	// 16-digit number takes the full one.
	    	if(_cardNumber.length() < 11){
	    		return _getCreditCardIssuerPartial();
	    	}else{
	    		return _getCreditCardIssuerComplete();
	    	}
	    }
	    
		public CardIssuerEnum getIssuer(){
			return _cardIssuer;
		}
}
