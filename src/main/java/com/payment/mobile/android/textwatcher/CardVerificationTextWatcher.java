/*
 * Watches the verification code field, coloring it red below three characters and dark blue from
 * three on, and then moving focus to the card holder field.
 */
package com.payment.mobile.android.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.rensato.mobile.android.R;
import com.payment.mobile.android.PaymentActivity;

public class CardVerificationTextWatcher implements TextWatcher {

	private PaymentActivity _activity;

	public CardVerificationTextWatcher(PaymentActivity activity) {
		_activity = activity;
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void afterTextChanged(Editable s) {

		// Fewer than three digits is not yet a verification code.
		if (s.length() < 3) {
			_activity._cardVerificationEditText.setTextColor(_activity
					.getResources().getColor(R.color.bright_red));
		} else {
			_activity._cardVerificationEditText.setTextColor(_activity
					.getResources().getColor(R.color.darker_blue));
			// Focus moves on every change that leaves three or more characters, so editing a full
			// code also jumps to the holder field.
			_activity._cardHolderEditText.requestFocus();
		}

	}

}
