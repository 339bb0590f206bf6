/*
 * Handles each edit of the card number field. It rebuilds a CreditCard from the text to refresh
 * the issuer and brand images, the pay button and the text color. It then rewrites the field in
 * groups of four digits, with this watcher detached while it does so. ccardLength, firstNumbers
 * and creditCardIsRight carry state from one edit to the next. Once the number passes the Luhn
 * check and the field holds 20 formatted characters, the expiry fields and installments are
 * opened.
 */
package com.payment.mobile.android.textwatcher;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.rensato.card.entity.CardBrand;
import com.rensato.card.entity.CardBrandEnum;
import com.rensato.card.entity.CardIssuerEnum;
import com.rensato.card.entity.CardNumber;
import com.rensato.card.entity.CardTypeEnum;
import com.rensato.card.entity.CreditCard;
import com.rensato.mobile.android.Luhn;
import com.rensato.mobile.android.R;
import com.payment.mobile.android.PaymentActivity;

import java.util.Arrays;
import java.util.List;

public class CreditCardTextWatcher implements TextWatcher {

	/**
	 * Formatted length left by the previous pass, compared with the new one to tell typing from
	 * deleting.
	 */
	int ccardLength = 0;
	boolean isDelete = false;
	/**
	 * Caret positions that sit just after a group's space, used by formatDelimiterPositions.
	 */
	List<Integer> FORMAT_DELIMITER_POSITIONS_DEFAULT = Arrays.asList(5, 10, 15, 20);
	List<Integer> CREDIT_CARD_FORMAT_SPACES = Arrays.asList(4, 8, 12, 16);
	String firstNumbers;
	/**
	 * Set once a number longer than 14 characters passes the Luhn check, and read when deciding
	 * whether to open the expiry fields.
	 */
	boolean creditCardIsRight;
	private PaymentActivity _activity;

	public CreditCardTextWatcher(PaymentActivity activity) {
		_activity = activity;
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {

		CardNumber cardNumber = new CardNumber(s.toString());

		CreditCard creditCard = new CreditCard();
		creditCard.setCardNumber(cardNumber);
		CardBrand cardBrand = null;
		// The issuer image is refreshed only outside the 10 to 15 character range.
		if (cardNumber.getNumber().length() < 10
				|| cardNumber.getNumber().length() >= 16) {
			_activity.getCardIssuerImageView().setImageResource(
					creditCard.getCardIssuer().getImage());
		}
		// kart sahibi ve type bulundugunda kart markası bulunuyor
		if (creditCard.getBankFromCardBinList() != null
				&& creditCard.getCardType() != null) {
			// A brand needs both a BIN match and a card type; otherwise cardBrand stays null and
			// later steps skip it.
			cardBrand = new CardBrand(creditCard.getBankFromCardBinList(),
					creditCard.getCardType());
			int code = creditCard.getCardType().getCode();
			if (code == CardTypeEnum.CREDIT.getCode()) {
				_activity.getCardBrandImageView().setImageResource(
						cardBrand.getCardBrandEnum().getImage());
			} else if (code == CardTypeEnum.DEBIT.getCode()) {
				_activity.getCardBrandImageView().setImageResource(
						cardBrand.getCardBrandEnum().getImage());
			}
		}

		// An invalid issuer hides the pay button at any length; only above 14 characters does the
		// Luhn result decide the button and red or blue text.
		if (creditCard.getCardIssuer() == CardIssuerEnum.INVALID_CARD_TYPE) {
			_activity._paymentButton.setVisibility(View.INVISIBLE);
		} else if (cardNumber.getNumber().length() > 14) {
			if (Luhn.Check(cardNumber.getNumber())) {
				_activity._paymentButton.setVisibility(View.VISIBLE);
				_activity._creditCardEditText.setTextColor(_activity
						.getResources().getColor(R.color.darker_blue));
				creditCardIsRight = true;
			} else {
				_activity._paymentButton.setVisibility(View.INVISIBLE);
				_activity._creditCardEditText.setTextColor(_activity
						.getResources().getColor(R.color.bright_red));
			}
		} else {
			if (cardBrand != null
					&& cardBrand.getCardBrandEnum() != CardBrandEnum.UNKNOWNBRAND) {
				_activity._creditCardEditText.setTextColor(_activity
						.getResources().getColor(R.color.darker_blue));
			} else {
				_activity._creditCardEditText.setTextColor(_activity
						.getResources().getColor(R.color.darker_blue));
			}

		}

		String creditCardNumberFormat = _activity._creditCardEditText.getText()
				.toString();
		// All whitespace is stripped and regrouped, so spaces the user types or pastes are
		// discarded.
		String noIntervalsString = creditCardNumberFormat.replaceAll("\\s", "");
		creditCardNumberFormat = formatCreditCard(noIntervalsString);

		if (ccardLength < creditCardNumberFormat.length()) {
			isDelete = false;
		} else {
			isDelete = true;
		}

		// Keeps the first MAX_NEEDED_NUMBERS + 1 formatted characters, capped by the length,
		// without spaces.
		String firstNumbersSaved = creditCardNumberFormat
				.substring(0, Math.min(PaymentActivity.MAX_NEEDED_NUMBERS + 1, creditCardNumberFormat.length()))
				.replaceAll("\\s", "");

		if (this.firstNumbers == null
				|| !this.firstNumbers.equals(firstNumbersSaved)) {
			// first numbers are different, save them, and change max length
			// based on that
			this.firstNumbers = firstNumbersSaved;
			// 20 characters fit 16 digits with the four spaces formatCreditCard adds, the last
			// one trailing, which the 20-character check below looks for.
			int cardNumberSize = 20; // default size

			_activity._creditCardEditText
					.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
							cardNumberSize) });
		}

		// setText would call afterTextChanged again, so the watcher is detached first and re-added
		// after the caret is placed.
		_activity._creditCardEditText.removeTextChangedListener(this);
		int start = _activity._creditCardEditText.getSelectionStart();
		start = formatDelimiterPositions(start, isDelete);

		_activity._creditCardEditText.setText(creditCardNumberFormat);
		_activity._creditCardEditText
				.setSelection((start < creditCardNumberFormat.length()) ? start
						: creditCardNumberFormat.length());

		_activity._creditCardEditText.addTextChangedListener(this);
		ccardLength = creditCardNumberFormat.length();

		// taksit kontrolü
		Spinner installmentSpinner = (Spinner) _activity
				.findViewById(R.id.installmentSpinner);

		// Twenty characters means sixteen digits plus four spaces, e.g. "1234 5678 9012 3456 ".
		if (ccardLength == 20 && creditCardIsRight) {
			if (_activity._expiryMonthEditText.getVisibility() != View.VISIBLE) {
				_activity._expiryMonthEditText.setVisibility(View.VISIBLE);
				_activity._expiryYearEditText.setVisibility(View.VISIBLE);
				TextView expiryTextView = (TextView) _activity
						.findViewById(R.id.textView1);
				expiryTextView.setVisibility(View.VISIBLE);
			}
			_activity._expiryMonthEditText.requestFocus();

			_activity.showInstallment(cardBrand, installmentSpinner);
		} else if (cardBrand != null) {
			_activity.showInstallment(cardBrand, installmentSpinner);
		}

	}

	/**
	 * When typing, a caret at 10 moves to 11 so it lands after the space; when deleting, the value
	 * comes back as it was. Positions outside the list are returned as given.
	 */
	int formatDelimiterPositions(int oldPosition, boolean isDelete) {
		int newPosition = oldPosition;

		if (FORMAT_DELIMITER_POSITIONS_DEFAULT.contains(oldPosition)) {
			if (isDelete)
				return newPosition--;
			else
				newPosition++;
		}

		return newPosition++;
	}

	/**
	 * Adds a space after the 4th, 8th, 12th and 16th character, so "12345678" becomes "1234 5678
	 * ". Sixteen digits give 20 characters, and empty input gives an empty string.
	 */
	String formatCreditCard(String noIntervalsString) {
		String ccardNo = "";
		int i = 1;

		for (char ch : noIntervalsString.toCharArray()) {
			ccardNo += ch;
			if (CREDIT_CARD_FORMAT_SPACES.contains(i))
				ccardNo += " ";
			i++;
		}

		return ccardNo;
	}

}
