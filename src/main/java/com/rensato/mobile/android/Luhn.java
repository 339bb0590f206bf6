package com.rensato.mobile.android;

/**
 * Luhn (mod 10) checksum of a card number given as digits only.
 */
public class Luhn {

	/**
	 * Doubling starts at the second digit from the right. 4543600000000003 sums to 30 and passes;
	 * any non-digit, a space included, fails; an empty string passes.
	 */
	public static boolean Check(String number) {
		int sum = 0;
		boolean alternate = false;
		for (int i = number.length() - 1; i >= 0; i--) {
			char ch = number.charAt(i);
			if (!Character.isDigit(ch)) {
				return false;
			}
			int digit = ch - '0';
			if (alternate) {
				digit *= 2;
				if (digit > 9) {
					digit -= 9;
				}
			}
			sum += digit;
			alternate = !alternate;
		}
		return sum % 10 == 0;
	}
}
