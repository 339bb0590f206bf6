package com.rensato.card.entity;

/**
 * 
 * <p>Types according to credit card number. The lookup always yields null.</p>
 * 
 *
 */
public class CardType {
	
		
		private CardTypeEnum _cardType;
		
		public CardType(final String bin){
			// Always stores null because the lookup returns null.
			_cardType = _getCreditCardType(bin);
		}
		
	    private CardTypeEnum _getCreditCardType(final String bin){
			return null;
	    	
	    	
	    }
	    
	    public CardTypeEnum getType(){
	    	return _cardType;
	    }

}
