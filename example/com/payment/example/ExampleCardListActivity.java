package com.payment.example;

import android.os.Bundle;

import com.payment.mobile.register.CardListActivity;

/**
 * An app's saved cards: pay opens the payment screen, add opens the registration screen.
 */
public class ExampleCardListActivity extends CardListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setCardRegisterActivity(ExampleCardRegisterActivity.class);
		setPayRegisteredActivity(ExamplePaymentActivity.class);
		setCardListActivity(ExampleCardListActivity.class);
		// The three target screens are set before super.onCreate, as the payment screen is
		// configured before its own.
		super.onCreate(savedInstanceState);
	}
}
