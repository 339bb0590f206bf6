package com.payment.example;

import static com.payment.example.ExampleApp.awaitDialog;
import static com.payment.example.ExampleApp.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.payment.mobile.android.PaymentActivity;
import com.rensato.card.entity.RedirectPolicy;
import com.rensato.mobile.android.R;
import com.rensato.payment.secure.CardSecure;
import com.rensato.payment.secure.CardSegment;

import gateway.PaymentGatewayStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

	/**
	 * Sixteen digits starting with 4 match the VISA pattern, and the Luhn sum is 30 (doubled 6, 4,
	 * 4 give 3, 8, 8; plus 3, 3, 5), a multiple of 10.
	 */
	static final String CARD = "4543600000000003";

	PaymentGatewayStub gateway;

	@Before
	public void startGateway() throws Exception {
		gateway = ExampleApp.startGateway();
	}

	@After
	public void stopGateway() {
		gateway.stop();
	}

	/**
	 * Joins title and message the way the assertions compare them, e.g. "Success: Thank you, your
	 * payment is received.".
	 */
	static String titleAndMessage(AlertDialog dialog) {
		return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
	}

	/**
	 * The preference file the register screen saves cards in, as the registration tests read back.
	 */
	static SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("mobile_setting", Context.MODE_PRIVATE);
	}

	/**
	 * Returns without waiting; callers pass on to awaitDialog, and the expiry decides whether the
	 * stub pays or declines.
	 */
	PaymentActivity payWith(String expiry) throws Exception {
		PaymentActivity activity = Robolectric.buildActivity(ExamplePaymentActivity.class).setup().get();
		fill(activity, CARD, expiry, "123", "Card Holder");
		activity._paymentButton.performClick();
		return activity;
	}

	@Test
	public void aGoodCardIsPaidAndAnExpiredOneFails() throws Exception {
		payWith("12/29");
		assertEquals("Success: Thank you, your payment is received.", titleAndMessage(awaitDialog()));

		payWith("11/20");
		assertEquals("Fail: Your payment was declined.", titleAndMessage(awaitDialog()));
	}

	/** Presses pay, which must not wait for the gateway, and waits five seconds at most for the screen opened. */
	static Intent pressAndAwaitScreen(PaymentActivity activity) throws InterruptedException {
		activity._paymentButton.performClick();
		// Checked right after the click: nothing has opened yet, so the payment must not complete
		// on the calling thread.
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		for (int i = 0; i < 200; i++) {
			// Idling the main looper runs what was posted back to it; 200 rounds of 25 ms sleep
			// give about five seconds.
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(25);
		}
		throw new AssertionError("no screen was opened");
	}

	/** What the card list's pay button hands the payment screen for a token saved under the seed. */
	static Intent savedCard(String seed, String token) {
		// Encrypts a CardSegment of the seed and token with a CardSecure built from the same seed,
		// and hands its encoded string over as the registrationUniqueId extra.
		CardSecure cardSecure = new CardSecure(seed);
		cardSecure.encrypt(new CardSegment(seed, token));
		return new Intent().putExtra("registrationUniqueId", cardSecure.getEncodedString())
				.putExtra("cardNick", "cardSomeone").putExtra("lastFourDigits", "0003");
	}

	@Test
	public void redirectScreenOpensTheAppsResultActivityWhenANewOrSavedCardPaymentEnds() throws Exception {
		ActivityController<ExamplePaymentActivity> controller = Robolectric.buildActivity(ExamplePaymentActivity.class);
		// The policy is set on the created but not yet set-up activity so it is in place before
		// onCreate runs; ExamplePaymentActivity sets none itself.
		controller.get().setRedirectPolicy(RedirectPolicy.REDIRECT_SECREEN);
		PaymentActivity activity = controller.setup().get();
		fill(activity, CARD, "12/29", "123", "Card Holder");
		assertEquals(ExampleResultActivity.Success.class.getName(), pressAndAwaitScreen(activity).getComponent().getClassName());

		// A token the stub never registered makes the saved-card payment fail, which must open the
		// Fail screen.
		controller = Robolectric.buildActivity(ExamplePaymentActivity.class, savedCard("example-seed", "T-unknown"));
		controller.get().setRedirectPolicy(RedirectPolicy.REDIRECT_SECREEN);
		assertEquals(ExampleResultActivity.Fail.class.getName(),
				pressAndAwaitScreen(controller.setup().get()).getComponent().getClassName());
	}

	@Test
	public void anUnreachableGatewayShowsTheErrorDialog() throws Exception {
		gateway.stop();
		payWith("12/29");
		assertEquals("Error: No response from payment service provider.", titleAndMessage(awaitDialog()));
	}

	@Test
	public void offlinePayAndRegisterShowTheNoConnectionDialogAndSendNothing() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how the test makes the device appear offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);

		for (Class<? extends PaymentActivity> screen : new Class[] { ExamplePaymentActivity.class,
				ExampleCardRegisterActivity.class }) {
			PaymentActivity activity = Robolectric.buildActivity(screen).setup().get();
			fill(activity, CARD, "12/29", "123", "Card Holder");
			activity._paymentButton.performClick();

			// No waiting: the dialog must already be showing right after the click, the pay button
			// must stay visible and no screen may have opened.
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Internet Bağlantısı yok.", shadowOf(dialog).getTitle());
			assertEquals(View.VISIBLE, activity._paymentButton.getVisibility());
			assertEquals(null, shadowOf(activity).getNextStartedActivity());
		}
	}

	/** Registers the card through the register screen and answers the screen it opened. */
	Intent register(String card, String holder) throws InterruptedException {
		// The register screen opens the card list on success and the Fail result screen otherwise,
		// so the returned Intent tells the outcome.
		PaymentActivity activity = Robolectric.buildActivity(ExampleCardRegisterActivity.class).setup().get();
		fill(activity, card, "12/29", "123", holder);
		return pressAndAwaitScreen(activity);
	}

	@Test
	public void aRegisteredCardIsSavedEncryptedAndTheCardListOpens() throws Exception {
		Intent next = register(CARD, "Card Holder");

		assertEquals(ExampleCardListActivity.class.getName(), next.getComponent().getClassName());
		// A saved card sits under "card" plus the holder name with the blank turned to an
		// underscore, as semicolon-separated fields: the encrypted token, card brand, issuer code
		// and last four digits.
		String[] saved = settings().getString("cardCard_Holder", "").split(";");
		assertEquals("MAXIMUM", saved[1]);
		assertEquals("VISA", saved[2]);
		assertEquals("0003", saved[3]);
		assertTrue(saved[0].length() > 0);

		// 378282246310005 matches the AMEX pattern (37 and 13 more digits), and its last four,
		// 0005, are saved under cardAmex_Holder.
		register("378282246310005", "Amex Holder");
		assertEquals("0005", settings().getString("cardAmex_Holder", "").split(";")[3]);
	}

	/**
	 * Asserts the list holds exactly one row, then builds row 0 with no view to reuse.
	 */
	View firstRow(ExampleCardListActivity list) {
		ListAdapter adapter = list.getListView().getAdapter();
		assertEquals(1, adapter.getCount());
		return adapter.getView(0, null, list.getListView());
	}

	@Test
	public void theCardListShowsASavedCardAndPaysWithIt() throws Exception {
		register(CARD, "Card Holder");
		ExampleCardListActivity list = Robolectric.buildActivity(ExampleCardListActivity.class).setup().get();
		View row = firstRow(list);
		assertEquals("Card_Holder", ((TextView) row.findViewById(R.id.card_title)).getText().toString());
		assertEquals("0003", ((TextView) row.findViewById(R.id.card_last_four_numbers)).getText().toString());
		ImageView logo = (ImageView) row.findViewById(R.id.cardBrandImageView);
		// The logo is checked by the resource it was created from, visa for a number matching the
		// VISA pattern.
		assertEquals(R.drawable.visa, shadowOf(logo.getDrawable()).getCreatedFromResId());

		row.findViewById(R.id.payCardButton).performClick();
		// The row's pay button starts the payment screen with the saved card's extras, which the
		// next step hands to a new activity.
		Intent pay = shadowOf(list).getNextStartedActivity();
		assertEquals(ExamplePaymentActivity.class.getName(), pay.getComponent().getClassName());

		PaymentActivity activity = Robolectric.buildActivity(ExamplePaymentActivity.class, pay).setup().get();
		// The registered-card line shows the card nick, cardCard_Holder, then two blanks, **** and
		// the last four digits.
		assertEquals("cardCard_Holder  **** 0003",
				((TextView) activity.findViewById(R.id.registeredCardInformation)).getText().toString());
		activity._paymentButton.performClick();
		assertEquals("Success: Thank you, your payment is received.", titleAndMessage(awaitDialog()));
	}

	@Test
	public void aTokenTheGatewayDidNotRegisterOrSavedUnderAnotherSeedIsRejected() throws Exception {
		// An unknown token saved under the app's own seed and one saved under a seed other than
		// example-seed must both end in the decline dialog.
		for (String seed : new String[] { "example-seed", "another-seed" }) {
			Robolectric.buildActivity(ExamplePaymentActivity.class, savedCard(seed, "T-unknown")).setup().get()._paymentButton.performClick();
			assertEquals("Fail: Your payment was declined.", titleAndMessage(awaitDialog()));
		}
	}

	@Test
	public void deletingASavedCardRemovesItAndReopensTheList() throws Exception {
		register(CARD, "Card Holder");
		ExampleCardListActivity list = Robolectric.buildActivity(ExampleCardListActivity.class).setup().get();
		// Deleting the only card must empty the preference file, finish the list and start a fresh
		// list.
		firstRow(list).findViewById(R.id.deleteButton).performClick();

		assertTrue(settings().getAll().isEmpty());
		assertTrue(list.isFinishing());
		assertEquals(ExampleCardListActivity.class.getName(),
				shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void addingACardOpensTheRegisterScreen() {
		ExampleCardListActivity list = Robolectric.buildActivity(ExampleCardListActivity.class).setup().get();
		((ViewGroup) list.getListView().getParent()).getChildAt(1).performClick();
		assertEquals(ExampleCardRegisterActivity.class.getName(),
				shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}
}
