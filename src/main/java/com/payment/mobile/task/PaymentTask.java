/*
 * Sends a card Request to the payment gateway off the UI thread and reports the outcome in alert
 * dialogs. The constructor copies server, credentials, messages, environment and redirect policy
 * from a PaymentActivity. onPreExecute shows a progress dialog. doInBackground checks the request,
 * forces version 1.0 and connects. onPostExecute dismisses the dialog and picks a success, fail or
 * error dialog from the response. Any failure in the background step yields a null response, which
 * onPostExecute reports as no answer from the provider.
 */
package com.payment.mobile.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;

import com.rensato.card.entity.MobileLib;
import com.rensato.card.entity.RedirectPolicy;
import com.rensato.mobile.exception.ForbiddenException;
import com.rensato.mobile.exception.RequestNullException;
import com.payment.connect.api.PaymentConnection;
import com.payment.connect.api.PaymentServiceProviderEnum;
import com.payment.connect.post.PostResponse;
import com.payment.connect.request.Request;
import com.payment.mobile.android.PaymentActivity;

import java.io.IOException;

import org.json.JSONException;

public class PaymentTask extends AsyncTask<Request, Integer, PostResponse> {

	/**
	 * Created in onPreExecute and dismissed in onPostExecute, both on the UI thread.
	 */
	protected ProgressDialog _progressDialog;
	protected Activity _activity;
	protected String _username;
	protected String _password;
	protected String _failMessage = "";
	protected String _successMessage = "";
	private String _server;
	private String _sender;
	private String _channel;
	private String _login;
	private MobileLib _environment;
	private RedirectPolicy _redirectPolicy;
	protected String _progressMessage = "";

	@Override
	protected void onPreExecute() {
		this._progressDialog = new ProgressDialog(this.getActivity());
		this._progressDialog.setMessage(this._progressMessage);
		this._progressDialog.show();
	}

	@Override
	protected PostResponse doInBackground(Request... params) {

		// Only the first request is used; any further arguments are ignored.
		Request request = params[0];
		PostResponse response = null;
		
		// A request lacking a transaction, account or payment skips the network and returns null,
		// which leads to the error dialog.
		if (request != null && request.getTransaction() != null
				&& request.getTransaction().getAccount() != null
				&& request.getTransaction().getPayment() != null) {
			PaymentConnection paymentConnection = new PaymentConnection(
					this._sender, this._channel, this._login, this._password,
					this._server,
					PaymentServiceProviderEnum.IYZICO_API_POST);
			// Overrides any version set earlier, for example through the builder's setVersion.
			request.setVersion("1.0");
			paymentConnection.setRequest(request);
			try {
				// An unreachable gateway, like every caught failure, leaves the response null.
				if (paymentConnection.connect()) {
					response = paymentConnection.getResponse();
				}
			} catch (RequestNullException e) {
				Log.d("ERROR", String.valueOf(e.getMessage()));
			} catch (IOException e) {
				Log.d("ERROR", String.valueOf(e.getMessage()));
			} catch (ForbiddenException e) {
				Log.d("ERROR", String.valueOf(e.getMessage()));
			}catch (JSONException e) {
				Log.d("ERROR", String.valueOf(e.getMessage()));
			}
			
		}
		return response;
	}

	/**
	 * Reads everything from the activity once, so later changes to the activity's settings do not
	 * affect a task already created. Both _server and _environment come from getEnvironment.
	 */
	public PaymentTask(PaymentActivity paymentActivity) {
		this._activity = paymentActivity;
		this._server = paymentActivity.getEnvironment().getServer();
		this._password = paymentActivity.getPassword();
		this._channel = paymentActivity.getChannel();
		this._sender = paymentActivity.getSender();
		this._login = paymentActivity.getLogin();
		this._successMessage = paymentActivity.getSuccessMessage();
		this._failMessage = paymentActivity.getFailMessage();
		this._environment = paymentActivity.getEnvironment();
		this._redirectPolicy = paymentActivity.getRedirectPolicy();
		this._progressMessage = paymentActivity.getProgressMessage();

	}

	public Activity getActivity() {
		return this._activity;
	}

	@Override
	public void onPostExecute(PostResponse response) {

		this._progressDialog.dismiss();
		// A response with a null state is handled the same way as a missing response.
		if(response != null && response.getResponse().getState() != null){
			// Under any other redirect policy, a response with a state shows no dialog at all.
			if (this._redirectPolicy == RedirectPolicy.SHOW_DIALOG) {
	
				boolean checkSuccessful = false;
	
				// Development mode uses a separate success check on the response; every other
				// environment uses checkSuccessful.
				if (this._environment.equals(MobileLib.DEVELOPMENT)) {
					checkSuccessful = response.checkSuccessfulForDevelopment();
				} else {
					checkSuccessful = response.checkSuccessful();
				}			
				
				if (checkSuccessful) {
	
					new AlertDialog.Builder(this._activity)
							.setTitle("Success")
							.setMessage(this._successMessage)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										// The OK handler does nothing beyond letting the dialog
										// close.
										public void onClick(
												DialogInterface dialog,
												int which) {
	
										}
									}).show();
	
				} else {
	
					new AlertDialog.Builder(this._activity)
							.setTitle("Fail")
							.setMessage(this._failMessage)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
	
										}
									}).show();
				}
			}
		}else{
	
			// Also reached when the request failed the checks in doInBackground, or when connect
			// returned false or threw.
			new AlertDialog.Builder(this._activity)
			.setTitle("Error")
			.setMessage("No response from payment service provider.")
			.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(
								DialogInterface dialog,
								int which) {
	
						}
					}).show();
		}
	}
}
