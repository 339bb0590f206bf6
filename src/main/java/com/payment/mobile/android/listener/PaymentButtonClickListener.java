/*
 * Starts a card payment from the typed card fields when the pay button is tapped. With a Wi-Fi or
 * mobile connection up, it hides the button and builds a payment request from the card fields, the
 * activity's calculated amount, currency, installment and credentials. It then sends the request
 * on a background PaymentTask. Once the task finishes under the REDIRECT_SECREEN policy, the
 * response's success check picks the activity's success or fail screen. Without a connection it
 * shows an alert dialog and sends nothing.
 */
package com.payment.mobile.android.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.payment.connect.post.PostResponse;
import com.payment.connect.request.CardPaymentTypeEnum;
import com.payment.connect.request.Request;
import com.payment.mobile.android.PaymentActivity;
import com.payment.mobile.android.PaymentRequestBuilder;
import com.payment.mobile.task.PaymentTask;

public class PaymentButtonClickListener implements View.OnClickListener {	

	/**
	 * Source of every input field and setting, and the context for the dialog and the next screen.
	 */
	private PaymentActivity _activity;
	
	public PaymentButtonClickListener(PaymentActivity activity){
		_activity = activity;
	}
	/**
	 * Each tap reads the form afresh, so edits made since the last tap are sent.
	 */
	@Override
	public void onClick(View v) {
		if(isConnected(_activity))
		{
			// Hidden first so a second tap can't send a duplicate payment; nothing in this
			// listener shows it again.
			_activity._paymentButton.setVisibility(View.INVISIBLE);
	
			String cardNumberSend = _activity._creditCardEditText.getText().toString();
			String verificationSend = _activity._cardVerificationEditText.getText().toString();
			
			// The amount comes from the activity's own calculation, not from a field on the form.
			double paymentAmount = _activity.getCalculatedAmount();
			
			// The type guessed from the number is overridden below by the activity's configured
			// type when that is non-null.
			CardPaymentTypeEnum checkCreditOrDebit = _activity.convertCardPaymentType(cardNumberSend);
			
			CardNumber cardNumber = new CardNumber(cardNumberSend);
			CardBin cardBin = BinList.getCardFromBin(cardNumber.getBin());
			CardBrand cardBrand = new CardBrand(cardBin.getBankEnum(), cardBin.getCardType());
			
			if(_activity.getCardPaymentTypeEnum() != null){
				checkCreditOrDebit = _activity.getCardPaymentTypeEnum();
			}
			
			// The resolved type goes into the builder as well as driving the brand choice below;
			// it may still be null when neither source gives one.
			PaymentRequestBuilder paymentRequestBuilder = new PaymentRequestBuilder(cardNumberSend,verificationSend, checkCreditOrDebit, paymentAmount, _activity.getCurrency());		 
			paymentRequestBuilder.setVersion("1.0");
			// Taken from the activity field as it stands at the moment of the tap.
			paymentRequestBuilder.setInstallment(_activity._installment);
			paymentRequestBuilder.setMonth(_activity._expiryMonthEditText.getText().toString());
			paymentRequestBuilder.setYear(_activity._expiryYearEditText.getText().toString());
			paymentRequestBuilder.setSender(_activity.getSender());
			paymentRequestBuilder.setChannel(_activity.getChannel());	 
			
			
			paymentRequestBuilder.setLogin(_activity.getLogin());
			paymentRequestBuilder.setPassword(_activity.getPassword());
		 
			// A CREDIT card with a known BIN brand sends that brand's code. An UNKNOWNBRAND credit
			// card, a non-credit type or a null type sends the issuer code from the full number
			// instead.
			if (checkCreditOrDebit != null) {
				if (checkCreditOrDebit.equals(CardPaymentTypeEnum.CREDIT)) {

					if (cardBrand.getCardBrandEnum().equals(CardBrandEnum.UNKNOWNBRAND)) {
						PayonCardIssuer cardIssuer = new PayonCardIssuer(cardNumberSend);
						paymentRequestBuilder.setCardBrand(cardIssuer.getIssuer().getCode());
					} else {
						paymentRequestBuilder.setCardBrand(cardBrand.getCardBrandEnum().getCode());
					}
				} else {
					PayonCardIssuer cardIssuer = new PayonCardIssuer(cardNumberSend);
					paymentRequestBuilder.setCardBrand(cardIssuer.getIssuer().getCode());
				}
			} else {
				PayonCardIssuer cardIssuer = new PayonCardIssuer(cardNumberSend);
				paymentRequestBuilder.setCardBrand(cardIssuer.getIssuer().getCode());
			}
		 
			paymentRequestBuilder.setHolder(_activity._cardHolderEditText.getText().toString());
			paymentRequestBuilder.setTransactionId(_activity.getTransactionId());
			// Built after all setters, so every field set above is in the request.
			Request request = paymentRequestBuilder.getRequest();
			// The request runs in the background. Under the redirect policy the screen below is
			// opened once it has finished, so the main thread never waits for it.
			PaymentTask paymentTask = new PaymentTask(_activity) {
				@Override
				public void onPostExecute(PostResponse response) {
					// The base task's response handling runs first.
					super.onPostExecute(response);
					// The listener's screen, which PaymentTask's own _activity would hide here.
					PaymentActivity _activity = PaymentButtonClickListener.this._activity;
			
					// Under any other policy the listener opens no screen and leaves navigation to
					// other code.
					if(_activity.getRedirectPolicy() == RedirectPolicy.REDIRECT_SECREEN){
						Intent intent = null;
						PostResponse postResponse = null;
						// A null response starts no activity.
						if(response != null){
							postResponse = response;
							boolean check = false;
							// Development uses its own success check; every other environment uses
							// the normal one.
							if(_activity.getEnvironment().equals(MobileLib.DEVELOPMENT)){
								check = postResponse.checkSuccessfulForDevelopment();
							}else{
								check = postResponse.checkSuccessful();
							}
					
							if(check){
								intent = new Intent(_activity, _activity.getSuccessActivity());
							}else{
								intent = new Intent(_activity, _activity.getFailActivity());
							}
							// One screen is started per non-null response, success or fail alike.
							_activity.startActivity(intent);
						}
					} 
				}
			};
			// Returns at once; the result arrives only in onPostExecute.
			paymentTask.execute(request);
		}
		else{			 
			// No request goes out, and the button stays visible for a later tap.
			buildDialog(_activity).show();
		}
	
	}
	
	/**
	 * Both the active network and either the Wi-Fi or the mobile network must be connected or
	 * connecting; an active network of another kind, such as Ethernet, returns false.
	 */
	public boolean isConnected(Context context)
	{
	      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	      NetworkInfo netinfo = cm.getActiveNetworkInfo();
	              if (netinfo != null && netinfo.isConnectedOrConnecting()) 
	              {
	                    android.net.NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	                    android.net.NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	                    if((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())) return true;
	                    else return false;
	              } 
	              else 
	              return false;
	}
	
	/**
	 * Only builds the dialog; the caller shows it. Its texts are a Turkish no-connection title and
	 * message.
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
