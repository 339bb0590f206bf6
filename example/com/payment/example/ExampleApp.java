package com.payment.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;

import com.payment.mobile.android.PaymentActivity;

import crypto.CryptoProvider;
import gateway.PaymentGatewayStub;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Runs the example app under Robolectric against the gateway stand-in (stubs/):
 *
 * mvn -B test -Dtest=ExampleApp -Dcard=4543600000000003 -Dexpiry=12/29 -Dcvv=123 -Dholder="Card Holder"
 *
 * It opens ExamplePaymentActivity, types the card into its fields, presses pay and prints what the
 * screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {

	/**
	 * Starts the gateway stand-in for the example's credentials, registers the "Crypto" provider
	 * and points the library at the stand-in through the payment.server setting.
	 */
	public static PaymentGatewayStub startGateway() throws IOException {
		PaymentGatewayStub gateway = PaymentGatewayStub.start(ExamplePaymentActivity.API_ID, ExamplePaymentActivity.SECRET);
		CryptoProvider.install();
		System.setProperty("payment.server", gateway.url());
		return gateway;
	}

	/** Types a card into the screen's fields; expiry is MM/YY. */
	public static void fill(PaymentActivity activity, String card, String expiry, String cvv, String holder) {
		activity._creditCardEditText.setText(card);
		// The expiry must contain a slash: without one, split gives a single element and index 1
		// throws ArrayIndexOutOfBoundsException.
		activity._expiryMonthEditText.setText(expiry.split("/")[0]);
		activity._expiryYearEditText.setText(expiry.split("/")[1]);
		activity._cardVerificationEditText.setText(cvv);
		activity._cardHolderEditText.setText(holder);
	}

	/** Waits, five seconds at most, for the dialog that ends a payment. */
	public static AlertDialog awaitDialog() throws InterruptedException {
		// 200 rounds of 25 ms make the five seconds; each round idles the main looper so that a
		// dialog posted to it gets shown.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// ProgressDialog is itself an AlertDialog, so the "Paying..." dialog is skipped to
			// wait for the one with the result.
			if (dialog != null && !(dialog instanceof ProgressDialog)) {
				return dialog;
			}
			Thread.sleep(25);
		}
		throw new AssertionError("no dialog was shown");
	}

	@Test
	public void pay() throws Exception {
		PaymentGatewayStub gateway = startGateway();
		try {
			PaymentActivity activity = Robolectric.buildActivity(ExamplePaymentActivity.class).setup().get();
			fill(activity, System.getProperty("card", "4543600000000003"), System.getProperty("expiry", "12/29"),
					System.getProperty("cvv", "123"), System.getProperty("holder", "Card Holder"));
			// The pay button stays hidden while the card number fails the check, so a click here
			// would pay nothing.
			if (activity._paymentButton.getVisibility() != View.VISIBLE) {
				System.out.println("No pay button: the card number does not pass the check.");
				return;
			}
			activity._paymentButton.performClick();
			AlertDialog dialog = awaitDialog();
			System.out.println(shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
		} finally {
			gateway.stop();
		}
	}
}
