/*
 * Shows a one-line result screen; Success and Fail are separate activities a payment can open, and
 * onCreate picks the text by which one is running.
 */
package com.payment.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The screens a payment redirects to under REDIRECT_SECREEN.
 */
public class ExampleResultActivity extends Activity {

	public static class Success extends ExampleResultActivity {
	}

	public static class Fail extends ExampleResultActivity {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView message = new TextView(this);
		// Any instance other than Success, Fail included, shows the declined text.
		message.setText(this instanceof Success ? "Payment received." : "Payment declined.");
		setContentView(message);
	}
}
