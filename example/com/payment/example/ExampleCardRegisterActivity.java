package com.payment.example;

import android.os.Bundle;

import com.rensato.card.entity.RedirectPolicy;

/**
 * An app's card registration screen; a registered card opens the card list.
 */
public class ExampleCardRegisterActivity extends ExamplePaymentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, which runs ExamplePaymentActivity's setup; that setup reads
		// isCardRegisterShown to hide the installment spinner.
		showCardRegister(true);
		setRedirectPolicy(RedirectPolicy.REDIRECT_SECREEN);
		setCardRegisterSuccessActivity(ExampleCardListActivity.class);
		setCardRegisterFailActivity(ExampleResultActivity.Fail.class);
		super.onCreate(savedInstanceState);
	}
}
