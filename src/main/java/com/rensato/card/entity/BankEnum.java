package com.rensato.card.entity;

import com.rensato.mobile.android.R;

/**
 * Bank Information,
 * should be updated if there is new bank added or removed to/from system.
 * param 0  code in system
 * param 1  bank Name
 * param 2  drawable location of bank logo
 */
public enum BankEnum {
	/**
	 * Codes of 0 or above identify a bank in the system; UNKNOWNBANK uses 0 as a fallback.
	 */
	ISBANK(64,"İşbank",R.drawable.isbankasi), 
	AKBANK(46,"Ak Bank",R.drawable.akbank),
	GARANTI(62,"Garanti Bankası",R.drawable.garanti),
	FINANSBANK(111,"Finans Bank",R.drawable.finansbank),
	YAPIKREDI(67,"Yapı Kredi",R.drawable.yapikredi),
	UNKNOWNBANK(0,"Tanımsız",R.drawable.unknown),
	/*banks without a system code, name or logo*/
	ZIRAAT(-1, "",R.drawable.unknown), 
	HALKBANK(-1, "",R.drawable.unknown), 
	VAKIFBANK(-1, "",R.drawable.unknown), 
	TURKEKONOMIBANK(-1,"",R.drawable.unknown), 
	SEKERBANK(-1,"",R.drawable.unknown), 
	CITIBANK(-1,"",R.drawable.unknown), 
	TURKISHBANK(-1,"",R.drawable.unknown), 
	INGBANK(-1,"",R.drawable.unknown),
	FIBABANKA(-1,"",R.drawable.unknown), 
	TURKLANDBANK(-1,"",R.drawable.unknown), 
	TEKSTILBANK(-1,"",R.drawable.unknown), 
	HSBCBANKASI(-1,"",R.drawable.unknown), 
	ALTERNATIFBANK(-1,"",R.drawable.unknown), 
	BURGANBANK(-1,"",R.drawable.unknown), 
	DENIZBANK(-1,"",R.drawable.unknown), 
	ANADOLUBANK(-1,"",R.drawable.unknown), 
	ODEABANK(-1,"",R.drawable.unknown),
	ALBARAKA(-1,"",R.drawable.unknown),
	KUVEYTTURK(-1,"",R.drawable.unknown),
	TURKIYEFINANS(-1,"",R.drawable.unknown),
	BANKASYA(-1,"",R.drawable.unknown) ;

	private final int _code;
	private final String _name;
	private final int _image;

	private BankEnum(final int code, final String name, final int image) {
		this._code = code;
		this._name = name;
		this._image = image;
	}

	
	public int getCode() {
		return _code;
	}
	
	public String getName() {
		return _name;
	}

	public int getImage() {
		return _image;
	}
}
