/*
 * Checks the expiry month field as it is typed: one character turns it red, and two characters are
 * read as a month that turns it blue and moves focus to the year field when it lies in 01 to 12,
 * red otherwise.
 */
package com.payment.mobile.android.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.rensato.mobile.android.R;
import com.payment.mobile.android.PaymentActivity;

public class ExpiryMonthTextWatcher implements TextWatcher {

	private PaymentActivity _activity;

	public ExpiryMonthTextWatcher(PaymentActivity activity) {
		_activity = activity;
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void afterTextChanged(Editable s) {

		// An empty field, or one longer than two characters, keeps whatever color it had.
		if (s.length() == 1) {// only first digit has been entered
			_activity._expiryMonthEditText.setTextColor(_activity.getResources()
					.getColor(R.color.bright_red));
		}
		else if (s.length() == 2) {// the user has entered full month

			// parseInt accepts a leading zero, so "07" gives 7 and passes, while "00" and "13"
			// stay red.
			int entryMonth = Integer.parseInt(s.toString());

			// Months 01 to 12 are accepted and focus moves to the year field.
			if (entryMonth >= 1 && entryMonth <= 12) {
				_activity._expiryMonthEditText.setTextColor(_activity
						.getResources().getColor(R.color.darker_blue));
				_activity._expiryYearEditText.requestFocus();
			} else {
				_activity._expiryMonthEditText.setTextColor(_activity
						.getResources().getColor(R.color.bright_red));
			}
		}

	}

}
