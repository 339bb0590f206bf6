/*
 * Colors the card holder field as the user types: red while its text is empty or only blanks, dark
 * blue once it holds any other character.
 */
package com.payment.mobile.android.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.rensato.mobile.android.R;
import com.payment.mobile.android.PaymentActivity;

public class CardHolderTextWatcher implements TextWatcher {

	private PaymentActivity _activity;

	public CardHolderTextWatcher(PaymentActivity activity) {
		_activity = activity;
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * Only afterTextChanged acts, so the color follows the field's whole current text rather than
	 * the single edit.
	 */
	public void afterTextChanged(Editable s) {

		// A holder name made of blanks only is not a name.
		if (s.toString().trim().length() == 0) {
			_activity._cardHolderEditText.setTextColor(_activity
					.getResources().getColor(R.color.bright_red));
		} else {
			_activity._cardHolderEditText.setTextColor(_activity
					.getResources().getColor(R.color.darker_blue));
		}

	}

}
