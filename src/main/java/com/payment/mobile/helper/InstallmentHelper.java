/*
 * Builds a per-brand table of installment plans from a DOM document and fills the payment screen's
 * installment spinner. getInstallmentXml reads each element with a type attribute into a list of
 * count and ratio entries, keyed by card brand. showInstallment reads those plans back through the
 * activity and prices each as the amount plus the amount times the ratio. Its selection listener
 * writes the chosen installment count and calculated amount into the activity.
 */
package com.payment.mobile.helper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.rensato.card.entity.CardBrand;
import com.rensato.card.entity.CardBrandEnum;
import com.rensato.mobile.android.InstallmentInformation;
import com.rensato.mobile.android.InstallmentXml;
import com.rensato.mobile.android.R;
import com.payment.mobile.android.PaymentActivity;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class InstallmentHelper {

	/**
	 * Must be assigned before getInstallmentXml runs, which reads its document and replaces its
	 * list.
	 */
	public InstallmentXml installmentXml;
	
	public InstallmentXml getInstallmentXml(){
		// A fresh map replaces the earlier list on each call, so entries never accumulate; with no
		// document the list stays empty.
		HashMap<CardBrandEnum, List<InstallmentInformation>> installmentMap = new HashMap<CardBrandEnum, List<InstallmentInformation>>();
		installmentXml.setInstallmentList(installmentMap);
		if (installmentXml.getDocument() != null) {
			NodeList nodeList = installmentXml.getDocument().getDocumentElement().getChildNodes();
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node node = nodeList.item(i);
				// Text and comment nodes have no attribute map in DOM, so only elements with a
				// type attribute become brand entries.
				if (node.getAttributes() != null
						&& node.getAttributes().getNamedItem("type") != null) {
					String type = node.getAttributes().getNamedItem("type").getNodeValue();
					CardHelper cardHelper = new CardHelper();
					// Unrecognised types all map to UNKNOWNBRAND; since the map is keyed by brand,
					// a later element with the same brand replaces the earlier list.
					CardBrandEnum cardBrandEnum = cardHelper.getCardBrand(type);
                	NodeList subNodeList = node.getChildNodes();
                	String ratio = "";
                	String count = "";
                	 List<InstallmentInformation> listInstallmentInformation = new LinkedList<InstallmentInformation>();
					for (int j = 0; j < subNodeList.getLength(); j++) {
						Node subNode = subNodeList.item(j);
						// Only children with at least two child nodes, whitespace text included,
						// become plans; a non-numeric Ratio or Count throws from the parse.
						if (subNode.getChildNodes().getLength() >= 2) {
						    InstallmentInformation installmentInformation = new InstallmentInformation();

							for (int k = 0; k < subNode.getChildNodes().getLength(); k++) {
								if (subNode.getChildNodes().item(k) !=null) {

									if (subNode.getChildNodes().item(k).getNodeName().equals("Ratio")) {

										ratio = subNode.getChildNodes().item(k).getTextContent();
										double dbRatio = Double.parseDouble(ratio);
										installmentInformation.setRatioForCount(dbRatio);
									}
									if (subNode.getChildNodes().item(k).getNodeName().equals("Count")) {
										count = subNode.getChildNodes().item(k).getTextContent();
										int intCount = Integer.parseInt(count);
										installmentInformation.setCount(intCount);
									}

								}
							}
                				listInstallmentInformation.add(installmentInformation);

						}
					}
					installmentXml.getInstallmentList().put(cardBrandEnum, listInstallmentInformation);
				
				}
			}
		}
		return installmentXml;
	}


    public void showInstallment(
            final CardBrand cardBrand,
            Spinner installmentSpinner ,
            final PaymentActivity paymentActivity){

        // Plans are shown only if the brand has an entry and the activity allows installments.
        if(paymentActivity.getInstallmentXml().getBrands().contains(cardBrand.getCardBrandEnum()) && paymentActivity.getPayInstallment()){
            final List<InstallmentInformation> installmentList = paymentActivity.getInstallmentXml().getInstallment(cardBrand.getCardBrandEnum());
            int size = installmentList.size();

            // Slot 0 holds the prompt, so plan i sits at index i + 1.
            String[] installments = new String[size + 1];
            installments[0] = "Taksit seçenekleri" ;
            for(int i = 0 ; i < installmentList.size();i++){
                int count = installmentList.get(i).getCount();
                double ratioforcount = installmentList.get(i).getRatioForCount();

                // With amount 100, ratio 0.05 and count 3, total is 105 and monthly is 35, shown
                // as "3 x 35 <currency> = 105 <currency>". "#.##" keeps at most two decimals and
                // drops trailing zeros, so 100 / 3 shows as 33.33.
                double total = paymentActivity.getAmount() + (paymentActivity.getAmount() * ratioforcount);
                DecimalFormat df = new DecimalFormat("#.##");
                double monthlytotal = total/count ;


                installments[i+1] = String.valueOf(count) +" x " + df.format(monthlytotal) +" "+paymentActivity.getCurrency().getName()  + " = " + df.format(total) + " " + paymentActivity.getCurrency().getName();
            }


            ArrayAdapter<String> installmentAdapter = new ArrayAdapter<String>(paymentActivity, android.R.layout.simple_dropdown_item_1line, installments);

            installmentSpinner.setAdapter(installmentAdapter);

            installmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    TextView tv = (TextView)paymentActivity.findViewById(R.id.amountTextView);
                    // Position 0 is the prompt; it shows the plain amount and drops the chosen
                    // installment plan.
                    if (position > 0){
                        // Uses the list captured when the spinner was filled, offset by one for
                        // the prompt.
                        InstallmentInformation installmentInformation = installmentList.get(position-1);
                        double ratio = installmentInformation.getRatioForCount();
                        paymentActivity._installment = installmentInformation.getCount();
                        paymentActivity.setCalculatedAmount( paymentActivity.getAmount() + (paymentActivity.getAmount() * ratio));
                        DecimalFormat df = new DecimalFormat("#.##");
                        tv.setText(df.format(paymentActivity.getCalculatedAmount()));
                    }else{
                        // String.valueOf prints the raw double, e.g. 100.0, unlike the "#.##"
                        // format used for plans.
                        double simpleamount = paymentActivity.getAmount();
                        paymentActivity._installment = 0;
                        paymentActivity.setCalculatedAmount(simpleamount);
                        tv.setText(String.valueOf(simpleamount));
                    }
                }

                // Only the installment count is reset; the calculated amount keeps its last value.
                public void onNothingSelected(AdapterView<?> parentView) {
                    paymentActivity._installment = 0;
                }
            });
            installmentSpinner.setVisibility(View.VISIBLE);

        }
        else {
            // Only hidden: the spinner keeps its old items and listener.
            installmentSpinner.setVisibility(View.INVISIBLE);
        }


    }

}
