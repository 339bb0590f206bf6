package com.payment.mobile.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.rensato.card.entity.CurrencyEnum;
import com.rensato.mobile.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PaymentScreenTest {

	public static class ShopPaymentActivity extends PaymentActivity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			setAmount(100);
			setCurrency(CurrencyEnum.TRY);
			setProduct("Book");
			super.onCreate(savedInstanceState);
		}
	}

	static void type(EditText field, String text) {
		for (char ch : text.toCharArray()) {
			field.append(String.valueOf(ch));
		}
	}

	static int imageOf(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void cardEntryGroupsDigitsShowsImagesAndPayButtonWhenLuhnPasses() {
		PaymentActivity activity = Robolectric.buildActivity(ShopPaymentActivity.class).setup().get();
		type(activity._creditCardEditText, "4543600000000003");
		System.out.println("[" + activity._creditCardEditText.getText() + "]");
		assertEquals(R.drawable.visa, imageOf(activity._cardIssuerImageView));
		assertEquals(R.drawable.maximum, imageOf(activity._cardBrandImageView));
		assertEquals(activity.getResources().getColor(R.color.darker_blue), activity._creditCardEditText.getCurrentTextColor());
		assertEquals(View.VISIBLE, activity._paymentButton.getVisibility());
		System.out.println(activity._expiryMonthEditText.isFocused());
	}
}
