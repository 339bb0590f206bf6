/*
 * Fills an installment spinner for a card brand from the activity's installment XML and keeps the
 * activity's installment count and charged amount in step with the user's choice. When the flag
 * passed to the constructor is off, showInstallment leaves the spinner untouched. When the brand
 * has no plans or installment payment is not selected on the activity, the spinner is hidden.
 * Otherwise it gets one placeholder entry followed by one entry per plan, each derived from the
 * activity's base amount, and is shown. The selection listener then writes _installment and the
 * calculated amount back into the shared PaymentActivity.
 */
package com.payment.mobile.android;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.rensato.card.entity.CardBrand;
import com.rensato.mobile.android.InstallmentInformation;
import com.rensato.mobile.android.R;

import java.text.DecimalFormat;
import java.util.List;

public class PaymentActivityInstallment {

	public boolean _showInstallment;
	public PaymentActivity _paymentActivity;
	
	public PaymentActivityInstallment(PaymentActivity paymentActivity,boolean showInstallment) {
		this._paymentActivity = paymentActivity;
		this._showInstallment = showInstallment;
	}

	public void showInstallment(CardBrand cardBrand, Spinner installmentSpinner) {
		if (_showInstallment) {
			// Both conditions are needed: the brand must have plans in the XML and the activity
			// must be in installment mode.
			if (this._paymentActivity.getInstallmentXml().getBrands().contains(cardBrand.getCardBrandEnum()) && this._paymentActivity.getPayInstallment()) {
				final List<InstallmentInformation> installmentList = this._paymentActivity.getInstallmentXml().getInstallment(cardBrand.getCardBrandEnum());
				int installmentSize = installmentList.size();
				// One slot more than the plan count, because index 0 holds the placeholder label.
				String[] installments = new String[installmentSize + 1];
				installments[0] = "Taksit se\u00e7enekleri";
				for (int i = 0; i < installmentList.size(); i++) {
					int count = installmentList.get(i).getCount();
					double ratioForCount = installmentList.get(i).getRatioForCount();
					// Total with interest; e.g. amount 100 and ratio 0.05 give 105.
					double installmentItemPrice = this._paymentActivity.getAmount() + this._paymentActivity.getAmount() * ratioForCount;
					DecimalFormat installmentFormat = new DecimalFormat("#.##");
					double monthlyPrice = installmentItemPrice / count;
					// E.g. count 3 over a total of 105 gives "3 x 35 <currency> = 105 <currency>".
					installments[i + 1] = String.valueOf(count) + " x " + installmentFormat.format(monthlyPrice) + " "+ this._paymentActivity.getCurrency().getName() + " = "+ installmentFormat.format(installmentItemPrice) + " "+ this._paymentActivity.getCurrency().getName();
				}
				ArrayAdapter installmentAdapter = new ArrayAdapter(this._paymentActivity, android.R.layout.simple_dropdown_item_1line, installments);
				installmentSpinner.setAdapter(installmentAdapter);
				installmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

							@Override
							public void onItemSelected(AdapterView<?> parentView, View view,int position, long id) {
								TextView amountTextView = (TextView) _paymentActivity.findViewById(R.id.amountTextView);
								// Selecting the placeholder shows the unformatted base amount and
								// drops the chosen installment plan.
								if (position > 0) {
									// Spinner positions are shifted by one for the placeholder, so
									// position 1 maps to the first plan.
									InstallmentInformation installmentInformation = installmentList.get(position - 1);
									double ratio = installmentInformation.getRatioForCount();
									_paymentActivity._installment = installmentInformation.getCount();
									// Uses the same formula as the spinner label, so the charged
									// amount matches the total shown.
									_paymentActivity.setCalculatedAmount(_paymentActivity.getAmount() + _paymentActivity.getAmount() * ratio);
									DecimalFormat installmentFormat = new DecimalFormat("#.##");
									amountTextView.setText(installmentFormat.format(_paymentActivity.getCalculatedAmount()));
								} else {
									_paymentActivity._installment = 0;
									_paymentActivity.setCalculatedAmount(_paymentActivity.getAmount());
									amountTextView.setText(String.valueOf(_paymentActivity.getAmount()));
								}
							}

							@Override
							public void onNothingSelected(AdapterView<?> parentView) {
								// Clears only the count; the calculated amount keeps its last
								// value.
								_paymentActivity._installment = 0;
							}
				});
				installmentSpinner.setVisibility(View.VISIBLE);
			} else {
				// Hidden without clearing earlier entries or the activity's installment count.
				installmentSpinner.setVisibility(View.INVISIBLE);
			}
		}
	}
}
