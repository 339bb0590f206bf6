/*
 * Registers a card from the payment screen's form when its button is tapped. If a Wi-Fi or mobile
 * connection is up, it hides the button, builds a registration request from the typed card fields
 * and the activity's settings, and sends it through a background PaymentTask. When the task
 * finishes under the REDIRECT_SECREEN policy, the response picks the activity's register-success
 * or register-fail screen. On success it first stores, in shared preferences, an encrypted value
 * tied to the response's transaction id, together with the card's brand, issuer code and last four
 * digits. Without a connection only an alert dialog is shown.
 */
package com.payment.mobile.android.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.rensato.card.bin.BinList;
import com.rensato.card.bin.CardBin;
import com.rensato.card.entity.CardBrand;
import com.rensato.card.entity.CardBrandEnum;
import com.rensato.card.entity.CardNumber;
import com.rensato.card.entity.MobileLib;
import com.rensato.card.entity.PayonCardIssuer;
import com.rensato.card.entity.RedirectPolicy;
import com.rensato.payment.secure.CardSecure;
import com.rensato.payment.secure.CardSegment;
import com.payment.connect.post.PostResponse;
import com.payment.connect.request.CardPaymentTypeEnum;
import com.payment.connect.request.Request;
import com.payment.mobile.android.PaymentActivity;
import com.payment.mobile.register.CardRegisterRequestBuilder;
import com.payment.mobile.task.PaymentTask;

public class CardRegisterButtonOnClickListener implements View.OnClickListener {

	/**
	 * The screen whose edit texts and getters supply every request field and which receives the
	 * dialog and the next screen.
	 */
	private PaymentActivity _activity;

	public CardRegisterButtonOnClickListener(PaymentActivity activity) {

		_activity = activity;

	}

	/**
	 * Runs on the main thread for each tap; the network work itself is handed to the task.
	 */
	@Override
	public void onClick(View v) {
		if (isConnected(_activity)) {
			// Hidden before anything is read or sent, so a second tap can't start another request
			// while this one runs; nothing in this listener shows it again.
			_activity._paymentButton.setVisibility(View.INVISIBLE);

			String cardNumberSend = _activity._creditCardEditText.getText().toString();
			String verificationSend = _activity._cardVerificationEditText.getText().toString();

			// The type guessed from the typed number is only a fallback: a non-null type set on
			// the activity replaces it below.
			CardPaymentTypeEnum checkCreditOrDebit = _activity.convertCardPaymentType(cardNumberSend);

			CardNumber cardNumber = new CardNumber(cardNumberSend);
			// The brand comes from a BIN lookup of the number; it picks the brand for credit cards
			// and is written into the stored entry on success.
			CardBin cardBin = BinList.getCardFromBin(cardNumber.getBin());
			CardBrand cardBrand = new CardBrand(cardBin.getBankEnum(), cardBin.getCardType());

			if (_activity.getCardPaymentTypeEnum() != null) {
				checkCreditOrDebit = _activity.getCardPaymentTypeEnum();
			}

			CardRegisterRequestBuilder cardRegisterRequestBuilder = new CardRegisterRequestBuilder(cardNumberSend,
					verificationSend);
			// The protocol version is fixed here, not taken from the activity.
			cardRegisterRequestBuilder.setVersion("1.0");
			cardRegisterRequestBuilder.setMonth(_activity._expiryMonthEditText.getText().toString());
			cardRegisterRequestBuilder.setYear(_activity._expiryYearEditText.getText().toString());
			cardRegisterRequestBuilder.setSender(_activity.getSender());
			cardRegisterRequestBuilder.setChannel(_activity.getChannel());

			cardRegisterRequestBuilder.setLogin(_activity.getLogin());
			cardRegisterRequestBuilder.setPassword(_activity.getPassword());

			// Brand choice: a CREDIT card with a known BIN brand sends that brand's code. A CREDIT
			// card whose brand is UNKNOWNBRAND, any other type, or a null type sends the issuer
			// code derived from the full number, so a DEBIT card never uses the BIN brand.
			if (checkCreditOrDebit != null) {
				if (checkCreditOrDebit.equals(CardPaymentTypeEnum.CREDIT)) {
					if (cardBrand.getCardBrandEnum().equals(CardBrandEnum.UNKNOWNBRAND)) {
						PayonCardIssuer cardIssuer = new PayonCardIssuer(cardNumberSend);
						cardRegisterRequestBuilder.setCardBrand(cardIssuer.getIssuer().getCode());
					} else {
						cardRegisterRequestBuilder.setCardBrand(cardBrand.getCardBrandEnum().getCode());
					}
				} else {
					PayonCardIssuer cardIssuer = new PayonCardIssuer(cardNumberSend);
					cardRegisterRequestBuilder.setCardBrand(cardIssuer.getIssuer().getCode());
				}
			} else {
				PayonCardIssuer cardIssuer = new PayonCardIssuer(cardNumberSend);
				cardRegisterRequestBuilder.setCardBrand(cardIssuer.getIssuer().getCode());
			}

			cardRegisterRequestBuilder.setHolder(_activity._cardHolderEditText.getText().toString());
			cardRegisterRequestBuilder.setTransactionId(_activity.getTransactionId());
			// Built only after every setter above has run, so it carries all of these fields.
			Request request = cardRegisterRequestBuilder.getRequest();
			// The request runs in the background. Under the redirect policy the screen below is
			// opened once it has finished, so the main thread never waits for it.
			PaymentTask paymentTask = new PaymentTask(_activity) {
				@Override
				public void onPostExecute(PostResponse response) {
					// The base task's own handling of the response runs before any navigation
					// here.
					super.onPostExecute(response);
					// The listener's screen, which PaymentTask's own _activity would hide here.
					PaymentActivity _activity = CardRegisterButtonOnClickListener.this._activity;

					// The result is only inspected under REDIRECT_SECREEN. Under any other policy no
					// screen is opened here.
					if (_activity.getRedirectPolicy() == RedirectPolicy.REDIRECT_SECREEN) {
						// Stays null only when the response is null, and then startActivity is
						// never reached.
						Intent intent = null;
						PostResponse postResponse = null;
						// A null result leads to no navigation.
						if (response != null) {
							postResponse = response;
							boolean check = false;
							// The development environment judges success with its own check on the
							// response.
							if (_activity.getEnvironment().equals(MobileLib.DEVELOPMENT)) {
								check = postResponse.checkSuccessfulForDevelopment();
							} else {
								check = postResponse.checkSuccessful();
							}

							if (check) {

								// Preferences file "mobile_setting", opened private to the app.
								SharedPreferences settings = _activity.getSharedPreferences("mobile_setting", Context.MODE_PRIVATE);
								SharedPreferences.Editor editor = settings.edit();

								// The secret is not the card number: a segment built from the seed
								// and the transaction id returned in the response is encrypted,
								// and its encoded string is what gets stored.
								CardSecure cardSecure = new CardSecure(_activity.getSeed());
								CardSegment cardSegment = new CardSegment(_activity.getSeed(), postResponse.getTransaction()
										.getTransactionId());
								cardSecure.encrypt(cardSegment);
								// Built from the number again so the stored entry carries the
								// issuer code alongside the BIN brand name.
								PayonCardIssuer cardIssuer = new PayonCardIssuer(cardNumberSend);

								// The key is "card" plus the holder name with spaces turned into
								// underscores, so holders with the same name overwrite each other.
								// The value is four fields joined by ';': the encoded string, the
								// brand enum name, the issuer code, and the number's last four digits.
								editor.putString("card" + _activity._cardHolderEditText.getText().toString().replace(" ", "_"),
										cardSecure.getEncodedString() + ";" + cardBrand.getCardBrandEnum().toString() + ";" + cardIssuer.getIssuer().getCode() + ";" + cardNumber.getNumber().substring(cardNumber.getNumber().length() - 4));
								// commit() writes the entry synchronously on the main thread
								// before the next screen is started.
								editor.commit();

								// Success here opens the register-specific success screen, not the
								// payment one.
								intent = new Intent(_activity, _activity.getCardRegisterSuccessActivity());
							} else {
								intent = new Intent(_activity, _activity.getCardRegisterFailActivity());
							}
							// Reached for both outcomes, so any non-null response leads to exactly
							// one new screen.
							_activity.startActivity(intent);
						}
					}
				}
			};
			// onClick returns right after this; the outcome is handled only in the onPostExecute
			// override above.
			paymentTask.execute(request);
		} else {
			// No request is built and the button stays visible, so the user can tap again once
			// connected.
			buildDialog(_activity).show();
		}
	}

	/**
	 * True only if the active network is connected or connecting and the Wi-Fi or mobile network
	 * is too. For example, when only an Ethernet link is active, neither of those two is connected
	 * and the result is false. Reading network state needs the ACCESS_NETWORK_STATE permission.
	 */
	public boolean isConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netinfo = cm.getActiveNetworkInfo();
		if (netinfo != null && netinfo.isConnectedOrConnecting()) {
			android.net.NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			android.net.NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
				return true;
			else
				return false;
		} else
			return false;
	}

	/**
	 * Returns the builder unshown; the caller calls show(). The title and message are Turkish
	 * no-connection texts.
	 */
	public AlertDialog.Builder buildDialog(Context c) {

		AlertDialog.Builder builder = new AlertDialog.Builder(c);
		builder.setTitle("Internet Bağlantısı yok.");
		builder.setMessage("Lütfen internet bağlantınızı kontrol ediniz.");

		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				// The single button only closes the dialog; it does not retry the request.
				dialog.dismiss();
			}
		});

		return builder;
	}

}
