/*
 * Backs a list view of saved cards held in a map keyed by row position, building one row per card.
 * Each row shows the card's nickname, its last four digits and a brand logo chosen from the
 * issuer. A row's delete button removes the card's entry from the "mobile_setting" preferences and
 * relaunches the card list activity. A row's pay button opens the pay activity with the card's
 * fields as extras. Both target activity classes must be set through their setters before a button
 * is pressed, and the pay button does nothing until setValues has been given a non-null map.
 */
package com.rensato.card.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.rensato.mobile.android.R;

import java.util.HashMap;

public class CardListAdapter extends BaseAdapter {

	/**
	 * Cards shown by the list, looked up by row position, so every position below getCount() must
	 * be a key or the row gets a null card.
	 */
	protected HashMap<Integer, RegisteredCard> registered;
	protected final Context context;
	protected int registeredPosition;
	protected Class<?> payRegisteredActivity;
	/**
	 * Only tested for null: a non-null map enables the pay button, and its contents are never
	 * read.
	 */
	protected HashMap<Integer, RegisteredCard> values;
	protected Class<?> cardListActivity;

	public CardListAdapter(final Context context,
			HashMap<Integer, RegisteredCard> cards) {
		this.context = context;
		this.registered = cards;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.card_item, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.card_title);
		TextView lastFourNumbers = (TextView) rowView
				.findViewById(R.id.card_last_four_numbers);
		ImageView imageView = (ImageView) rowView
				.findViewById(R.id.cardBrandImageView);

		// Drops the nickname's first four characters, so a nick of "abcdHome" shows "Home"; a nick
		// shorter than four characters throws.
		textView.setText(registered
				.get(position)
				.getCardNick()
				.substring(4,
						registered.get(position).getCardNick()
								.length()));
		lastFourNumbers.setText(registered.get(position).getLastFourDigits());

		String issuer = registered.get(position).getIssuer();

		// Picks the logo by issuer prefix: for example, "MASTER_CARD" starts with "MASTER" and
		// gets the mastercard image, and anything unmatched falls back to unknown.
		if (issuer.startsWith("UNKNOWN")) {
			imageView.setImageResource(R.drawable.unknown);
		} else if (issuer.startsWith("VISA")) {
			imageView.setImageResource(R.drawable.visa);
		} else if (issuer.startsWith("MASTER")) {
			imageView.setImageResource(R.drawable.mastercard);
		} else {
			imageView.setImageResource(R.drawable.unknown);
		}

		final ImageButton deleteButton = (ImageButton) rowView
				.findViewById(R.id.deleteButton);

		final ImageButton payButton = (ImageButton) rowView
				.findViewById(R.id.payCardButton);

		registeredPosition = position;

		deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, getCardListActivity());
				RegisteredCard registered = (RegisteredCard) getItem(position);
				SharedPreferences settings = context.getSharedPreferences(
						"mobile_setting", Context.MODE_PRIVATE);

				SharedPreferences.Editor editor = settings.edit();

				// The preference key is the card's nickname, so the stored entry with exactly that
				// key is removed; commit writes it synchronously before the activity is restarted.
				editor.remove(registered.getCardNick());
				editor.commit();
				CardListAdapter.this.notifyDataSetChanged();
				// The context must be an Activity; finishing it and starting the list activity
				// again rebuilds the list from the updated preferences, since the map here is not
				// changed.
				final Activity activity = (Activity) context;
				activity.finish();
				context.startActivity(intent);
			}
		});

		payButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				RegisteredCard registered = (RegisteredCard) getItem(position);
				if (values != null) {

					Intent intent = new Intent(context,
							getPayRegisteredActivity());
					intent.putExtra("cardNick", registered.getCardNick());
					intent.putExtra("cardBrand", registered.getBrand());
					intent.putExtra("registrationUniqueId",
							registered.getEncoded());
					intent.putExtra("issuer", registered.getIssuer());
					intent.putExtra("lastFourDigits",
							registered.getLastFourDigits());
					context.startActivity(intent);
				}
			}

		});
		
		payButton.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false leaves the touch unconsumed, so the click listener above still
				// fires.
				return false;
			}
		});

		return rowView;
	}

	@Override
	public int getCount() {
		return registered.size();
	}

	@Override
	public Object getItem(int position) {
		return registered.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row position doubles as the item id.
		return position;
	}

	public Class<?> getPayRegisteredActivity() {
		return payRegisteredActivity;
	}

	public void setPayRegisteredActivity(Class<?> payRegisteredActivity) {
		this.payRegisteredActivity = payRegisteredActivity;
	}

	public void setValues(HashMap<Integer, RegisteredCard> values) {
		this.values = values;
	}
	
	public Class<?> getCardListActivity() {
		return cardListActivity;
	}

	public void setCardListActivity(Class<?> cardListActivity) {
		this.cardListActivity = cardListActivity;
	}

}
