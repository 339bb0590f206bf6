/*
 * Colors the two-digit expiry year field as the user types and moves focus to the card
 * verification field once a year of 14 or more is entered.
 */
package com.payment.mobile.android.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.rensato.mobile.android.R;
import com.payment.mobile.android.PaymentActivity;

public class ExpiryYearTextWatcher implements TextWatcher {

	private PaymentActivity _activity;

	public ExpiryYearTextWatcher(PaymentActivity activity) {
		_activity = activity;
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * One digit is marked red; two digits are parsed, and 14 or more turns blue and moves focus
	 * on, while "13" stays red. Other lengths, empty included, leave the color unchanged.
	 */
	public void afterTextChanged(Editable s) {

		if (s.length() == 1) {// only first digit has been entered
			_activity._expiryYearEditText.setTextColor(_activity.getResources()
					.getColor(R.color.bright_red));
		}
		else if (s.length() == 2) {// the user has entered full year

			int entryYear = Integer.parseInt(s.toString());

			if (entryYear >= 14) {
				_activity._expiryYearEditText.setTextColor(_activity
						.getResources().getColor(R.color.darker_blue));
				_activity._cardVerificationEditText.requestFocus();
			} else {
				_activity._expiryYearEditText.setTextColor(_activity
						.getResources().getColor(R.color.bright_red));
			}
		}

	}

}
