/*
 * Pays with a card registered earlier instead of typed card fields. When a Wi-Fi or mobile
 * connection is up, it hides the button and decrypts the activity's stored registration id with
 * the activity seed. It builds a payment request from that id, the calculated amount, currency and
 * credentials, and sends it on a background PaymentTask. When the task finishes under the
 * REDIRECT_SECREEN policy, the response picks the success or fail screen. Without a connection
 * only an alert dialog is shown.
 */
package com.payment.mobile.android.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.rensato.card.entity.MobileLib;
import com.rensato.card.entity.RedirectPolicy;
import android.util.Base64;
import com.rensato.payment.secure.CardSecure;
import com.payment.connect.post.PostResponse;
import com.payment.connect.request.Request;
import com.payment.mobile.android.PaymentActivity;
import com.payment.mobile.android.PaymentRequestBuilder;
import com.payment.mobile.task.PaymentTask;

public class PaymentCardRegisteredButtonOnClickListener implements View.OnClickListener {

	/**
	 * Package-private, unlike the other listeners, so classes in this package can read or replace
	 * it.
	 */
	PaymentActivity _activity;

	public PaymentCardRegisteredButtonOnClickListener(PaymentActivity activity) {

		_activity = activity;
	}

	/**
	 * No card number, CVV, expiry or holder is read; the registration id stands in for the card.
	 */
	@Override
	public void onClick(View v) {
		if (isConnected(_activity)) {
			// Hidden before the request so a second tap can't send another payment.
			_activity._paymentButton.setVisibility(View.INVISIBLE);

			double paymentAmount = _activity.getCalculatedAmount();

			// This constructor takes only amount and currency, so no card type or brand is set for
			// this request.
			PaymentRequestBuilder paymentRequestBuilder = new PaymentRequestBuilder(paymentAmount, _activity.getCurrency());
			paymentRequestBuilder.setVersion("1.0");

			CardSecure cardSecure = new CardSecure(_activity.getSeed());

			// The stored id is Base64-decoded and decrypted with the activity seed. The same seed
			// must be used as when the id was encrypted.
			String registrationUniqueId = cardSecure.decrypt(Base64.decode(_activity.getRegistrationUniqueId(), Base64.DEFAULT));

			// normalize() is called on the same CardSecure after decrypt, and its result is the id
			// put into the request.
			registrationUniqueId = cardSecure.normalize();

			paymentRequestBuilder.setRegisterationUniqueId(registrationUniqueId);
			paymentRequestBuilder.setSender(_activity.getSender());
			paymentRequestBuilder.setChannel(_activity.getChannel());

			paymentRequestBuilder.setLogin(_activity.getLogin());
			paymentRequestBuilder.setPassword(_activity.getPassword());

			// The transaction id comes from the activity, like the other request fields.
			paymentRequestBuilder.setTransactionId(_activity.getTransactionId());
			Request request = paymentRequestBuilder.getRequest();
			// The request runs in the background. Under the redirect policy the screen below is
			// opened once it has finished, so the main thread never waits for it.
			PaymentTask paymentTask = new PaymentTask(_activity) {
				@Override
				public void onPostExecute(PostResponse response) {
					super.onPostExecute(response);
					// The listener's screen, which PaymentTask's own _activity would hide here.
					PaymentActivity _activity = PaymentCardRegisteredButtonOnClickListener.this._activity;

					// Only REDIRECT_SECREEN leads to a screen from here.
					if (_activity.getRedirectPolicy() == RedirectPolicy.REDIRECT_SECREEN) {
						Intent intent = null;
						PostResponse postResponse = null;
						// A null result opens no screen.
						if (response != null) {
							postResponse = response;
							boolean check = false;
							// Development runs its own success check on the response.
							if (_activity.getEnvironment().equals(MobileLib.DEVELOPMENT)) {
								check = postResponse.checkSuccessfulForDevelopment();
							} else {
								check = postResponse.checkSuccessful();
							}

							if (check) {
								intent = new Intent(_activity, _activity.getSuccessActivity());
							} else {
								intent = new Intent(_activity, _activity.getFailActivity());
							}
							// Exactly one screen opens for each non-null response.
							_activity.startActivity(intent);
						}
					}
				}
			};
			// onClick returns here; the response is handled only in the override above.
			paymentTask.execute(request);
		} else {
			// Nothing is decrypted or sent, and the button stays visible.
			buildDialog(_activity).show();
		}
	}

	/**
	 * Both the active network and either the Wi-Fi or the mobile network must be connected or
	 * connecting; otherwise the result is false.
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
	 * Returns the builder for the caller to show; the single button only dismisses the dialog.
	 */
	public AlertDialog.Builder buildDialog(Context c) {

		AlertDialog.Builder builder = new AlertDialog.Builder(c);
		builder.setTitle("Internet Bağlantısı yok.");
		builder.setMessage("Lütfen internet bağlantınızı kontrol ediniz.");

		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		return builder;
	}
}
