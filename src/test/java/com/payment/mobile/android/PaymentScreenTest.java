/*
 * Exercises the payment screen under Robolectric, driving its card fields the way a keyboard would
 * and checking the text, colours, focus, images and pay-button state that result. Each test builds
 * a ShopPaymentActivity controller and may configure it through get() before setup() creates the
 * activity, because the layout choices must be set before onCreate. The static helpers type text
 * one character at a time, read back the resource a drawable came from, and resolve colour ids, so
 * assertions can compare against R values.
 */
package com.payment.mobile.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.payment.mobile.register.CardListActivity;
import com.rensato.card.entity.CurrencyEnum;
import com.rensato.mobile.android.R;

import io.card.payment.CardIOActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PaymentScreenTest {

	/** An app's screen: amount, currency and product are set before super.onCreate. */
	public static class ShopPaymentActivity extends PaymentActivity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			// The assertions in everyLayoutOpens expect these values on screen right after setup,
			// so they must be set before super.onCreate runs.
			setAmount(100);
			setCurrency(CurrencyEnum.TRY);
			setProduct("Book");
			super.onCreate(savedInstanceState);
		}
	}

	/** A MAXIMUM (İşbank credit) Visa number that passes the Luhn check. */
	static final String MAXIMUM_CARD = "4543600000000003";

	/**
	 * buildActivity only constructs the activity; nothing runs until setup() calls create, start
	 * and resume, which leaves a window for setters on get().
	 */
	static ActivityController<ShopPaymentActivity> screen() {
		return Robolectric.buildActivity(ShopPaymentActivity.class);
	}

	/**
	 * Appends one character per call so each keystroke reaches the field's listeners as its own
	 * edit, instead of as a single replacement of the whole text.
	 */
	static void type(EditText field, String text) {
		for (char ch : text.toCharArray()) {
			field.append(String.valueOf(ch));
		}
	}

	static int imageOf(ImageView view) {
		// Gives the resource id the drawable was loaded from, so it can be compared with an
		// R.drawable constant.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static int color(Activity activity, int id) {
		// Returns the packed colour int that getCurrentTextColor reports, so the two can be
		// compared directly.
		return activity.getResources().getColor(id);
	}

	@Test
	public void everyLayoutOpens() {
		PaymentActivity plain = screen().setup().get();
		assertEquals("100", ((TextView) plain.findViewById(R.id.amountTextView)).getText().toString());
		// The TRY currency is shown as " TL", with a leading space so it follows the amount.
		assertEquals(" TL", ((TextView) plain.findViewById(R.id.currencyTextView)).getText().toString());
		assertEquals("Book", ((TextView) plain.findViewById(R.id.productTextView)).getText().toString());
		// Without showInstallment the spinner is not in the layout at all, so findViewById returns
		// null rather than a hidden view.
		assertNull(plain.findViewById(R.id.installmentSpinner));
		// The pay button stays hidden until a valid card number is entered.
		assertEquals(View.INVISIBLE, plain._paymentButton.getVisibility());

		ActivityController<ShopPaymentActivity> installments = screen();
		installments.get().showInstallment(true);
		assertNotNull(installments.setup().get().findViewById(R.id.installmentSpinner));

		ActivityController<ShopPaymentActivity> register = screen();
		register.get().showCardRegister(true);
		// In register mode the same button field holds a view with the registerButton id.
		assertEquals(R.id.registerButton, register.setup().get()._paymentButton.getId());

		ActivityController<ShopPaymentActivity> registered = screen();
		registered.get().setPayRegisteredCardToken(true);
		registered.get().setCardNick("Work");
		registered.get().setLastFourNumbers("0003");
		PaymentActivity registeredScreen = registered.setup().get();
		// The nick, two spaces, then the masked last four digits.
		assertEquals("Work  **** 0003",
				((TextView) registeredScreen.findViewById(R.id.registeredCardInformation)).getText().toString());
		// Paying with a stored token needs no card entry, so the button is visible at once.
		assertEquals(View.VISIBLE, registeredScreen._paymentButton.getVisibility());

		assertNotNull(Robolectric.buildActivity(CardListActivity.class).setup().get().getListView());
	}

	@Test
	public void cardEntryGroupsDigitsShowsImagesAndMovesThroughTheFields() {
		PaymentActivity activity = screen().setup().get();
		type(activity._creditCardEditText, MAXIMUM_CARD);

		// The 16 digits are grouped in fours, and each full group, the last one included, is
		// followed by a space: 16 digits plus 4 spaces gives 20 characters.
		assertEquals("4543 6000 0000 0003 ", activity._creditCardEditText.getText().toString());
		assertEquals(R.drawable.visa, imageOf(activity._cardIssuerImageView));
		assertEquals(R.drawable.maximum, imageOf(activity._cardBrandImageView));
		assertEquals(color(activity, R.color.darker_blue), activity._creditCardEditText.getCurrentTextColor());
		assertEquals(View.VISIBLE, activity._paymentButton.getVisibility());
		// A complete number that passes the check moves focus on to the expiry month.
		assertTrue(activity._expiryMonthEditText.isFocused());

		// A month of 13 is out of range and turns red; clearing the field and typing 12 turns it
		// blue and moves focus to the year.
		type(activity._expiryMonthEditText, "13");
		assertEquals(color(activity, R.color.bright_red), activity._expiryMonthEditText.getCurrentTextColor());
		activity._expiryMonthEditText.setText("");
		type(activity._expiryMonthEditText, "12");
		assertEquals(color(activity, R.color.darker_blue), activity._expiryMonthEditText.getCurrentTextColor());
		assertTrue(activity._expiryYearEditText.isFocused());

		// A year of 13 is expected to be rejected, while 29 is accepted and passes focus on.
		type(activity._expiryYearEditText, "13");
		assertEquals(color(activity, R.color.bright_red), activity._expiryYearEditText.getCurrentTextColor());
		activity._expiryYearEditText.setText("");
		type(activity._expiryYearEditText, "29");
		assertTrue(activity._cardVerificationEditText.isFocused());

		// Two digits are not yet a full verification code; the third turns the field blue and
		// moves focus to the holder name.
		type(activity._cardVerificationEditText, "12");
		assertEquals(color(activity, R.color.bright_red), activity._cardVerificationEditText.getCurrentTextColor());
		type(activity._cardVerificationEditText, "3");
		assertEquals(color(activity, R.color.darker_blue), activity._cardVerificationEditText.getCurrentTextColor());
		assertTrue(activity._cardHolderEditText.isFocused());

		// A holder name of only a space counts as invalid.
		type(activity._cardHolderEditText, " ");
		assertEquals(color(activity, R.color.bright_red), activity._cardHolderEditText.getCurrentTextColor());
		type(activity._cardHolderEditText, "Card Holder");
		assertEquals(color(activity, R.color.darker_blue), activity._cardHolderEditText.getCurrentTextColor());
	}

	@Test
	public void aNumberFailingTheLuhnCheckTurnsRedAndHidesThePayButton() {
		PaymentActivity activity = screen().setup().get();
		// Under the Luhn rule the digits of MAXIMUM_CARD sum to 30; changing the last digit from 3
		// to 4 makes the sum 31, which is not a multiple of 10.
		type(activity._creditCardEditText, "4543600000000004");

		assertEquals(color(activity, R.color.bright_red), activity._creditCardEditText.getCurrentTextColor());
		assertEquals(View.INVISIBLE, activity._paymentButton.getVisibility());
		// Focus stays on the number field because the number is not accepted.
		assertFalse(activity._expiryMonthEditText.isFocused());
	}

	@Test
	public void anUnknownIssuerShowsTheInvalidImageOnAWholeNumber() {
		PaymentActivity activity = screen().setup().get();
		// A single digit is too short to judge, so the issuer is shown as unknown; at 16 nines the
		// whole number is judged and shown as invalid.
		type(activity._creditCardEditText, "9");
		assertEquals(R.drawable.unknown, imageOf(activity._cardIssuerImageView));
		type(activity._creditCardEditText, "999999999999999");
		assertEquals(R.drawable.invalid, imageOf(activity._cardIssuerImageView));
		assertEquals(View.INVISIBLE, activity._paymentButton.getVisibility());
	}

	@Test
	public void installmentsListTheBrandsOptionsAndChangeTheAmount() {
		ActivityController<ShopPaymentActivity> controller = screen();
		controller.get().showInstallment(true);
		PaymentActivity activity = controller.setup().get();
		type(activity._creditCardEditText, MAXIMUM_CARD);
		Spinner spinner = (Spinner) activity.findViewById(R.id.installmentSpinner);
		// With installments enabled the spinner exists but stays hidden until the installment
		// option is chosen.
		assertEquals(View.INVISIBLE, spinner.getVisibility());

		activity.findViewById(R.id.installmentRadioButton).performClick();
		assertEquals(View.VISIBLE, spinner.getVisibility());
		// Only items 1 and 3 are checked: 100 becomes a total of 106 in 3 parts of 35.33, and a
		// total of 114 in 9 parts of 12.67.
		assertEquals(4, spinner.getAdapter().getCount());
		assertEquals("3 x 35.33 TL = 106 TL", spinner.getAdapter().getItem(1));
		assertEquals("9 x 12.67 TL = 114 TL", spinner.getAdapter().getItem(3));

		spinner.setSelection(1);
		// Spinner selection callbacks are posted to the main looper, so it is idled before the
		// amount is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("106", ((TextView) activity.findViewById(R.id.amountTextView)).getText().toString());
		assertEquals(106, activity.getCalculatedAmount(), 0.001);
		assertEquals(3, activity._installment);

		spinner.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		// After going back to item 0, the amount text is expected as "100.0", unlike the "100"
		// shown at start.
		assertEquals("100.0", ((TextView) activity.findViewById(R.id.amountTextView)).getText().toString());
		assertEquals(100, activity.getCalculatedAmount(), 0.001);
		assertEquals(0, activity._installment);

		spinner.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		// Choosing the single-payment option after picking 3 installments hides the spinner and
		// returns the amount to 100 and the installment count to 0.
		activity.findViewById(R.id.pesinRadioButton).performClick();
		assertEquals(View.INVISIBLE, spinner.getVisibility());
		assertFalse(activity.getPayInstallment());
		assertEquals(100, activity.getCalculatedAmount(), 0.001);
		assertEquals(0, activity._installment);
	}

	@Test
	public void aBrandWithoutInstallmentsKeepsTheSpinnerHidden() {
		ActivityController<ShopPaymentActivity> controller = screen();
		controller.get().showInstallment(true);
		PaymentActivity activity = controller.setup().get();
		// A number whose brand the test expects to offer no installments; CardFactsTest maps this
		// number to the debit payment type.
		type(activity._creditCardEditText, "4543140000000000");
		activity.findViewById(R.id.installmentRadioButton).performClick();
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.installmentSpinner).getVisibility());
	}

	@Test
	public void scanningACardFillsNumberExpiryAndVerification() {
		PaymentActivity activity = screen().setup().get();
		activity.findViewById(R.id.scanButton).performClick();

		// The scan button starts the card scanner for a result, and the request asks it to collect
		// the verification code too.
		Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(CardIOActivity.class.getName(), scan.getComponent().getClassName());
		assertTrue(scan.getBooleanExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false));

		// A scan result for month 12 of 2029 with code 123 and no holder name.
		Intent result = new Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT,
				new io.card.payment.CreditCard(MAXIMUM_CARD, 12, 2029, "123", null, null));
		shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, result);

		assertEquals("4543 6000 0000 0003 ", activity._creditCardEditText.getText().toString());
		assertEquals("12", activity._expiryMonthEditText.getText().toString());
		// The four-digit year 2029 is shown as its last two digits.
		assertEquals("29", activity._expiryYearEditText.getText().toString());
		assertEquals("123", activity._cardVerificationEditText.getText().toString());
		// Every field but the holder name is filled, so focus lands on the holder name.
		assertTrue(activity._cardHolderEditText.isFocused());
	}

	@Test
	public void compactDesignUsesItsOwnLayoutOverEveryOtherChoice() {
		ActivityController<ShopPaymentActivity> controller = screen();
		// Turning installments off here is expected to have no effect: the compact layout still
		// contains the spinner and lays the amount row out horizontally.
		controller.get().setCompactDesign(true);
		controller.get().showInstallment(false);
		PaymentActivity activity = controller.setup().get();

		LinearLayout amountRow = (LinearLayout) activity.findViewById(R.id.productTextView).getParent();
		assertEquals(LinearLayout.HORIZONTAL, amountRow.getOrientation());
		assertNotNull(activity.findViewById(R.id.installmentSpinner));
		type(activity._creditCardEditText, MAXIMUM_CARD);
		assertEquals(View.VISIBLE, activity._paymentButton.getVisibility());
	}
}
