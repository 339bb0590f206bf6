/*
 * Tests PaymentConnection against a PaymentGatewayStub started for each test with the api-id and
 * secret pair and stopped after it. payment() builds a request through PaymentRequestBuilder,
 * connection() points a connection at the stub's URL, and each test calls connect and then reads
 * the result either as a PostResponse for the form-post provider or as the raw body handed to
 * ResponseMapper for the XML providers. The cases are a paid card, an empty expiry month, wrong
 * credentials, a null request and indented XML.
 */
package com.payment.connect.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.payment.connect.post.PostResponse;
import com.payment.connect.post.TransactionStateEnum;
import com.payment.connect.request.CardPaymentTypeEnum;
import com.payment.connect.request.Request;
import com.payment.mobile.android.PaymentRequestBuilder;
import com.rensato.card.entity.CurrencyEnum;
import com.rensato.connect.response.Response;
import com.rensato.connect.response.ResponseMapper;
import com.rensato.mobile.exception.ForbiddenException;
import com.rensato.mobile.exception.RequestNullException;

import gateway.PaymentGatewayStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PaymentConnectionTest {

	PaymentGatewayStub gateway;

	@Before
	public void startGateway() throws Exception {
		gateway = PaymentGatewayStub.start("api-id", "secret");
	}

	@After
	public void stopGateway() {
		gateway.stop();
	}

	/**
	 * Builds a debit payment of 106 TRY whose secret and expiry vary by test; the card number
	 * keeps its blanks and trailing space, and the transaction id holds a blank and a slash that
	 * must come back unchanged.
	 */
	static Request payment(String secret, String month, String year) {
		PaymentRequestBuilder builder = new PaymentRequestBuilder("4543 6000 0000 0003 ", "123",
				CardPaymentTypeEnum.DEBIT, 106, CurrencyEnum.TRY);
		builder.setVersion("1.0");
		builder.setSender("shop");
		builder.setLogin("api-id");
		builder.setPassword(secret);
		builder.setMonth(month);
		builder.setYear(year);
		builder.setHolder("Card Holder");
		builder.setTransactionId("order 1/2");
		return builder.getRequest();
	}

	PaymentConnection connection(PaymentServiceProviderEnum provider, Request request) {
		PaymentConnection connection = new PaymentConnection(provider);
		connection.setServer(gateway.url());
		connection.setRequest(request);
		return connection;
	}

	@Test
	public void aFormPostIsAnsweredAsAPostResponse() throws Exception {
		PaymentConnection connection = connection(PaymentServiceProviderEnum.IYZICO_API_POST, payment("secret", "12", "29"));
		assertTrue(connection.connect());
		PostResponse response = connection.getResponse();

		assertTrue(response.checkSuccessful());
		assertEquals(TransactionStateEnum.PAID, response.getTransaction().getTransactionState());
		assertEquals("order 1/2", response.getTransaction().getTransactionId());
		// The amount 106 comes back as 10600, the amount in hundredths, as in RequestTest's
		// amount=10600.
		assertEquals("10600", response.getTransaction().getAmount());
		assertEquals("test", response.getMode());
	}

	@Test
	public void anEmptyFieldIsPostedEmptyAndTheCardRejected() throws Exception {
		// An empty month is still posted as an empty field; connect succeeds and the stub answers
		// with an unsuccessful response carrying the error message.
		PaymentConnection connection = connection(PaymentServiceProviderEnum.IYZICO_API_POST, payment("secret", "", "29"));
		assertTrue(connection.connect());
		PostResponse response = connection.getResponse();

		assertFalse(response.checkSuccessful());
		assertEquals("invalid expiry", response.getResponse().getErrorMessage());
	}

	@Test
	public void wrongCredentialsAreForbiddenAndNoRequestIsRefused() throws Exception {
		PaymentConnection connection = connection(PaymentServiceProviderEnum.IYZICO_API_POST, payment("other", "12", "29"));
		// connect's result is not asserted; the wrong secret shows up only when getResponse throws
		// ForbiddenException.
		connection.connect();
		try {
			connection.getResponse();
			fail("FORBIDDEN was not reported");
		} catch (ForbiddenException expected) {
		}

		try {
			// connect itself throws RequestNullException for a null request.
			connection(PaymentServiceProviderEnum.IYZICO_API_POST, null).connect();
			fail("a missing request was sent");
		} catch (RequestNullException expected) {
		}
	}

	@Test
	public void theXmlProvidersSendTheXmlAndItsAnswerIsReadByTheResponseMapper() throws Exception {
		PaymentConnection paid = connection(PaymentServiceProviderEnum.PAYON, payment("secret", "12", "29"));
		assertTrue(paid.connect());
		assertTrue(new ResponseMapper(paid.getResponseBody()).getResponse().getReturnCode().checkSuccessful());

		// The year 20 in place of 29 makes the stub answer with an unsuccessful return code; only
		// the body is checked, not connect's result.
		PaymentConnection expired = connection(PaymentServiceProviderEnum.PAYON, payment("secret", "12", "20"));
		expired.connect();
		assertFalse(new ResponseMapper(expired.getResponseBody()).getResponse().getReturnCode().checkSuccessful());

		PaymentConnection xml = connection(PaymentServiceProviderEnum.IYZICO_API_XML, payment("secret", "12", "29"));
		assertTrue(xml.connect());
		assertTrue(new ResponseMapper(xml.getResponseBody()).getResponse().getReturnCode().checkSuccessful());

		// Whitespace between elements must not hide the Return code or the Transaction's mode from
		// ResponseMapper.
		Response indented = new ResponseMapper("<Response version=\"1.0\">\n  <Transaction mode=\"test\">\n"
				+ "    <Identification/>\n    <Processing><Return code=\"000.000.000\">Successful</Return></Processing>\n"
				+ "  </Transaction>\n</Response>").getResponse();
		assertTrue(indented.getReturnCode().checkSuccessful());
		assertEquals("test", indented.getTransaction().getMode());
	}
}
