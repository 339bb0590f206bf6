/*
 * Loads every entry of the private "mobile_setting" preferences into a position-keyed map of
 * RegisteredCard objects and shows them through a CardListAdapter. It rebuilds the list on
 * restart, so cards saved in the meantime appear. Three activity classes are held in fields with
 * setters: the adapter receives the pay and list classes, and addCreditCard launches the register
 * class. The fields are null until set, and onCreate hands the adapter whatever they hold at that
 * moment.
 */
package com.payment.mobile.register;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.rensato.card.adapter.CardListAdapter;
import com.rensato.card.adapter.RegisteredCard;
import com.rensato.mobile.android.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CardListActivity extends ListActivity {
	
	/**
	 * Keys are positions: 0 is the first entry the preferences iteration returned, 1 the next, so
	 * keys run from 0 to size minus one with no gaps.
	 */
	protected HashMap<Integer,RegisteredCard>values;
	/**
	 * Target of addCreditCard; null until setCardRegisterActivity is called.
	 */
	protected Class<?> cardRegisterActivity;
	protected Class<?> payRegisteredActivity;
	protected Class<?> cardListActivity;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.card_list);
		
		SharedPreferences settings = getSharedPreferences(
				"mobile_setting", Context.MODE_PRIVATE);
		// Each preference key becomes the card's first constructor argument and its value, through
		// toString, the second. The order follows the map's iteration order, which the Map
		// contract does not fix, so positions can differ between loads.
		Map<String, String> registered = (Map<String, String>) settings.getAll();
		values = new HashMap<Integer, RegisteredCard>();
		
		Iterator it = registered.entrySet().iterator();
		int i = 0;
		while (it.hasNext()) {
			
			Map.Entry pairs = (Map.Entry)it.next();
			RegisteredCard registeredCard = new RegisteredCard(pairs.getKey().toString(),
					pairs.getValue().toString());
			// i counts entries, so three preferences place cards at 0, 1 and 2.
			values.put(i, registeredCard);
			it.remove();
			i++;
			
		}
		// Both classes are read here, so setting them after onCreate does not reach this adapter
		// until onRestart builds a new one.
		final CardListAdapter adapter = new CardListAdapter(this, values);
		adapter.setPayRegisteredActivity(this.getPayRegisteredActivity());
		adapter.setCardListActivity(this.getCardListActivity());
		adapter.setValues(values);
		setListAdapter(adapter);

	}
	@Override
	protected void onStop(){
		super.onStop();
	}
	@Override
	protected void onResume(){
		super.onResume();
		
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}
	/**
	 * Repeats onCreate's load, so returning to this screen shows a list rebuilt from the current
	 * preferences instead of the one built at creation. One example is coming back after the
	 * register activity started by addCreditCard finishes.
	 */
	@Override
	protected void onRestart(){
		super.onRestart();

		// Setting the layout again replaces the views, which is why a new adapter is attached at
		// the end.
		setContentView(R.layout.card_list);
		
		SharedPreferences settings = getSharedPreferences(
				"mobile_setting", Context.MODE_PRIVATE);
		Map<String, String> registered = (Map<String, String>) settings.getAll();
		values = new HashMap<Integer, RegisteredCard>();
		
		Iterator it = registered.entrySet().iterator();
		int i = 0;
		while (it.hasNext()) {
			
			Map.Entry pairs = (Map.Entry)it.next();
			RegisteredCard registeredCard = new RegisteredCard(pairs.getKey().toString(),
					pairs.getValue().toString());
			values.put(i, registeredCard);
			it.remove();
			i++;
			
		}
		final CardListAdapter adapter = new CardListAdapter(this, values);
		adapter.setPayRegisteredActivity(this.getPayRegisteredActivity());
		adapter.setCardListActivity(this.getCardListActivity());
		adapter.setValues(values);
		setListAdapter(adapter);
	}
	@Override
	protected void onPause(){
		super.onPause();
	
	}
	/**
	 * Takes a View so it can serve as a layout click handler; it opens whatever class
	 * setCardRegisterActivity stored.
	 */
	public void addCreditCard(View v){
		Intent intent = new Intent(CardListActivity.this,
				this.getCardRegisterActivity());
		this.startActivity(intent);
	}
	public Class<?> getCardRegisterActivity() {
		return cardRegisterActivity;
	}
	public void setCardRegisterActivity(Class<?> cardRegisterActivity) {
		this.cardRegisterActivity = cardRegisterActivity;
	}
	public Class<?> getPayRegisteredActivity() {
		return payRegisteredActivity;
	}
	public void setPayRegisteredActivity(Class<?> payRegisteredActivity) {
		this.payRegisteredActivity = payRegisteredActivity;
	}
	public Class<?> getCardListActivity() {
		return cardListActivity;
	}
	public void setCardListActivity(Class<?> cardListActivity) {
		this.cardListActivity = cardListActivity;
	}
	
}
