package com.payment.example;

import android.content.Intent;
import android.os.Bundle;

import com.payment.mobile.android.PaymentActivity;
import com.rensato.card.entity.CurrencyEnum;

/**
 * An app's payment screen: configured before super.onCreate. Opened with a saved card's extras
 * (from the card list's pay button) it pays with that card.
 */
public class ExamplePaymentActivity extends PaymentActivity {

	public static final String API_ID = "example-api-id";
	public static final String SECRET = "example-secret";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setAmount(100);
		setCurrency(CurrencyEnum.TRY);
		setProduct("Example book");
		setApiId(API_ID);
		setSecret(SECRET);
		setSender("example-sender");
		setChannel("example-channel");
		setSeed("example-seed");
		setProgressMessage("Paying...");
		setSuccessMessage("Thank you, your payment is received.");
		setFailMessage("Your payment was declined.");
		// The register layout has no installment spinner.
		showInstallment(!isCardRegisterShown());
		setSuccessActivity(ExampleResultActivity.Success.class);
		setFailActivity(ExampleResultActivity.Fail.class);

		Intent intent = getIntent();
		// Only a saved card comes with these extras: the card list's pay button. Without
		// registrationUniqueId the screen takes a typed card.
		if (intent.hasExtra("registrationUniqueId")) {
			setPayRegisteredCardToken(true);
			setRegistrationUniqueId(intent.getStringExtra("registrationUniqueId"));
			setCardNick(intent.getStringExtra("cardNick"));
			setLastFourNumbers(intent.getStringExtra("lastFourDigits"));
		}
		// Called last, so every setting above is in place when the base screen is built.
		super.onCreate(savedInstanceState);
	}
}
