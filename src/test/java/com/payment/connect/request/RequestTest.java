/*
 * Pins the exact form-post and XML text the request builders produce. cardPayment() fills a
 * PaymentRequestBuilder with every field, including values that need escaping, and the tests
 * compare whole strings or look for fragments: a full card payment, a zero installment, a
 * registered-card token, a REGISTER-type payment and a DEBIT post, a card registration, and
 * customer and connector parts written alone. Since expected strings match character by character,
 * any change in field order, escaping or the trailing "&" breaks them.
 */
package com.payment.connect.request;

import static org.junit.Assert.assertEquals;

import com.payment.mobile.android.PaymentRequestBuilder;
import com.payment.mobile.android.PostRequestBuilder;
import com.payment.mobile.register.CardRegisterRequestBuilder;
import com.rensato.card.entity.CurrencyEnum;

import org.junit.Test;

public class RequestTest {

	/**
	 * The password s&cret and holder Card <Holder> must be escaped differently in the post
	 * (percent encoding) and in XML (entities); the amount is 106 with three installments.
	 */
	static PaymentRequestBuilder cardPayment() {
		PaymentRequestBuilder builder = new PaymentRequestBuilder("4543 6000 0000 0003 ", "123",
				CardPaymentTypeEnum.CREDIT, 106, CurrencyEnum.TRY);
		builder.setVersion("1.0");
		builder.setSender("shop");
		builder.setChannel("mobile");
		builder.setLogin("api-id");
		builder.setPassword("s&cret");
		builder.setMonth("12");
		builder.setYear("29");
		builder.setCardBrand("MAXIMUM");
		builder.setHolder("Card <Holder>");
		builder.setTransactionId("t1");
		builder.setReferenceId("r1");
		builder.setOrderId("o1");
		builder.setInstallment(3);
		return builder;
	}

	@Test
	public void aCardPaymentIsWrittenWithEveryPart() {
		Request request = cardPayment().getRequest();

		// Post order is user, identification, payment, account, then installment, as in
		// Transaction.toPost; 106 becomes 10600, the year 29 becomes 2029, and blanks in the card
		// number become +.
		assertEquals("api_id=api-id&secret=s%26cret&transaction_id=t1&order_id=o1&reference_id=r1"
				+ "&type=CD&amount=10600&currency=TRY&card_number=4543+6000+0000+0003+&card_verification=123"
				+ "&card_brand=MAXIMUM&card_expiry_month=12&card_expiry_year=2029"
				+ "&card_holder_name=Card+%3CHolder%3E&installment_count=3&", request.toPost());
		// Presentation takes the amount as a string; the expected 3000000000 exceeds the int
		// range, so this pins that scaling "30000000" by 100 does not overflow an int.
		assertEquals("amount=3000000000&currency=TRY&", new Presentation("30000000", CurrencyEnum.TRY).toPost());
		// The XML keeps the amount as 106.0 rather than hundredths, writes CREDIT as code CC.CD,
		// carries the channel, and follows Transaction.toXml's order identification, user,
		// payment, account, which differs from the post order.
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Request version=\"1.0\">"
				+ "<Header><Security sender=\"shop\"/></Header><Transaction channel=\"mobile\">"
				+ "<Identification><TransactionID>t1</TransactionID><ReferenceID>r1</ReferenceID></Identification>"
				+ "<User login=\"api-id\" pwd=\"s&amp;cret\"/>"
				+ "<Payment code=\"CC.CD\"><Presentation><Amount>106.0</Amount><Currency>TRY</Currency></Presentation></Payment>"
				+ "<Account><Holder>Card &lt;Holder&gt;</Holder><Number>4543 6000 0000 0003 </Number>"
				+ "<Verification>123</Verification><Brand>MAXIMUM</Brand><Expiry month=\"12\" year=\"2029\"></Expiry></Account>"
				+ "</Transaction></Request>", request.toXml());
	}

	@Test
	public void aSinglePaymentPostsNoInstallmentCount() {
		PaymentRequestBuilder builder = cardPayment();
		// Zero means a single payment, so Transaction.toPost writes no installment_count pair.
		builder.setInstallment(0);
		assertEquals(-1, builder.getRequest().toPost().indexOf("installment_count"));
	}

	@Test
	public void aRegisteredCardPaysWithItsTokenAsARepeatedCredit() {
		// 12.5 USD is posted as 1250; no credentials are set so no api_id or secret is posted, the
		// "=" in the token is percent-encoded in the post but kept in the XML registration
		// attribute, and the XML adds a REPEATED recurrence.
		PaymentRequestBuilder builder = new PaymentRequestBuilder(12.5, CurrencyEnum.USD);
		builder.setRegisterationUniqueId("tok=en");
		builder.setTransactionId("t2");
		Request request = builder.getRequest();

		assertEquals("transaction_id=t2&type=CD&amount=1250&currency=USD&card_token=tok%3Den&", request.toPost());
		String xml = request.toXml();
		assertEquals(true, xml.contains("<Payment code=\"CC.CD\">"));
		assertEquals(true, xml.contains("<Account registration=\"tok=en\"></Account><Recurrence mode=\"REPEATED\"/>"));
	}

	@Test
	public void aRegisterTypePaymentIsTheInitialRecurrence() {
		// A REGISTER-type payment marks its recurrence INITIAL, whereas paying with a saved token
		// writes REPEATED.
		PaymentRequestBuilder builder = new PaymentRequestBuilder("4543600000000003", "123",
				CardPaymentTypeEnum.REGISTER, 0, CurrencyEnum.TRY);
		assertEquals(true, builder.getRequest().toXml().contains("<Recurrence mode=\"INITIAL\"/>"));

		// PostRequestBuilder with DEBIT posts type=DB and turns 1 EUR into 100; fields never set,
		// such as expiry and holder, are left out entirely.
		PostRequestBuilder post = new PostRequestBuilder("4543600000000003", "123",
				CardPaymentTypeEnum.DEBIT, 1, CurrencyEnum.EUR);
		post.setTransactionId("t3");
		assertEquals("transaction_id=t3&type=DB&amount=100&currency=EUR&card_number=4543600000000003"
				+ "&card_verification=123&", post.getRequest().toPost());
	}

	@Test
	public void aCardRegistrationIsAlwaysCreditRegisterWithoutAmount() {
		// setPaymentType(DEBIT) changes neither the posted type=RG nor the XML code CC.RG, and no
		// amount or currency is written; month 01 keeps its leading zero and year 30 becomes 2030.
		CardRegisterRequestBuilder builder = new CardRegisterRequestBuilder("4543600000000003", "123");
		builder.setPaymentType(CardPaymentTypeEnum.DEBIT);
		builder.setMonth("01");
		builder.setYear("30");
		builder.setLogin("api-id");
		builder.setPassword("secret");
		builder.setHolder("Card Holder");
		builder.setCardBrand("VISA");
		Request request = builder.getRequest();

		assertEquals("api_id=api-id&secret=secret&type=RG&card_number=4543600000000003&card_verification=123"
				+ "&card_brand=VISA&card_expiry_month=01&card_expiry_year=2030&card_holder_name=Card+Holder&",
				request.toPost());
		assertEquals(true, request.toXml().contains("<Payment code=\"CC.RG\"></Payment>"));
	}

	@Test
	public void customerPartsAreWrittenOnTheirOwn() {
		// Customer, Name, Address, Contact and Connector are written here without a request around
		// them.
		Customer customer = new Customer();
		customer.setName(new Name("Ayşe", "Yılmaz"));
		Address address = new Address();
		address.setStreet("1 Main St");
		address.setCity("Ankara");
		customer.setAddress(address);
		customer.setContact(new Contact("a@b.c", "127.0.0.1", ""));

		// Address fields never set are written as empty elements, while Contact's empty third
		// value writes no element at all.
		assertEquals("<Customer><Name><Given>Ayşe</Given><Family>Yılmaz</Family></Name>"
				+ "<Address><Street>1 Main St</Street><Zip></Zip><City>Ankara</City><State></State>"
				+ "<Country></Country></Address><Contact><Email>a@b.c</Email><Ip>127.0.0.1</Ip></Contact>"
				+ "</Customer>", customer.toXml());
		// Non-ASCII letters are percent-encoded as UTF-8 bytes, ş as %C5%9F, and empty address
		// fields still post their names with no value.
		assertEquals("customer_first_name=Ay%C5%9Fe&customer_last_name=Y%C4%B1lmaz&"
				+ "customer_shipping_address_line_1=1+Main+St&customer_shipping_address_zip=&"
				+ "customer_shipping_address_city=Ankara&customer_shipping_address_state=&"
				+ "customer_shipping_address_country=&customer_contact_email=a%40b.c&customer_contact_ip=127.0.0.1&",
				customer.toPost());
		// A null family name posts an empty value instead of being dropped, unlike User's handling
		// of null.
		assertEquals("customer_first_name=Cher&customer_last_name=&", new Name("Cher", null).toPost());

		Connector connector = new Connector();
		connector.setConnectorType("bank");
		connector.setConnectorStoreKey("k=1&a b");
		// Both "=" and "&" inside the store key are encoded, so they cannot split the pair.
		assertEquals("connector_type=bank&connector_store_key=k%3D1%26a+b&", connector.toPost());
	}
}
