/*
 * Lists the known card brands, each with a display name, its owning bank, a logo drawable and a
 * code string.
 */
package com.rensato.card.entity;

import com.rensato.mobile.android.R;

public enum CardBrandEnum {
	BONUS("Bonus",BankEnum.GARANTI,R.drawable.bonuscard,"BONUS"),
	MAXIMUM("Maximum",BankEnum.ISBANK,R.drawable.maximum,"MAXIMUM"),
	CARDFINANS("CardFinans",BankEnum.FINANSBANK,R.drawable.cardfinans,"CARDFINANS"),
	/**
	 * Fallback brand that CardBrand returns for unmapped bank and type pairs; its bank is
	 * UNKNOWNBANK and its code is "UNKNOWN".
	 */
	UNKNOWNBRAND("UnknownBrand",BankEnum.UNKNOWNBANK,R.drawable.unknown,"UNKNOWN"),
	AXESS("Axess",BankEnum.AKBANK,R.drawable.axess,"AXESS"),
	WORLD("World",BankEnum.YAPIKREDI,R.drawable.world,"WORLD"),
	BANKAMATIK("Bankamatik",BankEnum.ISBANK,R.drawable.isbank_bankamatik,"BANKAMATIK"),
	PARACARD("Para Card",BankEnum.GARANTI,R.drawable.garanti_paracard,"PARACARD"),
	NEOCARD("Neocard",BankEnum.AKBANK,R.drawable.akbank_neocard,"NEOCARD"),
	/**
	 * Shares the code "CARDFINANS" with CARDFINANS, so a code does not identify a single brand.
	 */
	CARDFINANSNAKIT("Card Finans Nakit",BankEnum.FINANSBANK,R.drawable.cardfinans_nakit,"CARDFINANS"),
	/**
	 * Its code is "YAPIKREDI", the bank name rather than a brand name.
	 */
	YAPIKREDITL("Yapı Kredi TL",BankEnum.YAPIKREDI,R.drawable.yapikredi_tl,"YAPIKREDI");
	
	protected String _name;
	protected BankEnum _bank;
	protected int _image;
	protected String _code;
	
	private CardBrandEnum(final String name,final BankEnum bank,final int image,final String code){
		_name = name;
		_bank = bank;
		_image = image;
		_code = code;
		
	}
	
	public String getName(){
		return _name;
	}
	public BankEnum getBank(){
		return _bank;
	}
	public int getImage(){
		return _image;
	}
	public String getCode(){
		return _code;
	}
	
	
}
