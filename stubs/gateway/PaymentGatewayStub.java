/*
 * Stand-in for the payment gateway, which cannot be had here. A small HTTP server on 127.0.0.1
 * that takes the two kinds of post PaymentConnection sends (the form fields of Request.toPost(),
 * and PAYON's Request XML in the "load" field) and decides each from what it receives: wrong
 * api_id/secret is FORBIDDEN; a card is paid when its digits pass the Luhn check and its expiry is
 * a month 01 to 12 not yet past, and (except for a register, type RG) the amount is above 0. A
 * register keeps the card under the transaction id it answers; a payment with a card token is paid
 * only for a token it registered. Compiled as a test source; it does not ship.
 */
package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.YearMonth;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PaymentGatewayStub {

	private final HttpServer server;
	private final String apiId;
	private final String secret;
	private final Set<String> registered = ConcurrentHashMap.newKeySet();
	private final AtomicInteger ids = new AtomicInteger();

	private PaymentGatewayStub(String apiId, String secret) throws IOException {
		this.apiId = apiId;
		this.secret = secret;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts a gateway on a free port of 127.0.0.1 that accepts this api id and secret. */
	public static PaymentGatewayStub start(String apiId, String secret) throws IOException {
		return new PaymentGatewayStub(apiId, secret);
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			String[] parts = pair.split("=", 2);
			form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
					parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
		}
		String answer;
		try {
			answer = form.containsKey("load") ? payon(form.get("load")) : post(form);
		} catch (Exception e) {
			answer = "BAD REQUEST: " + e;
		}
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private String post(Map<String, String> form) throws JSONException {
		if (!apiId.equals(form.get("api_id")) || !secret.equals(form.get("secret"))) {
			return "FORBIDDEN";
		}
		String id = transactionId(form.get("transaction_id"));
		String amount = form.get("amount");
		String reason = reject(form.get("type"), form.get("card_token"), form.get("card_number"),
				form.get("card_expiry_month"), form.get("card_expiry_year"),
				amount == null ? 0 : Double.parseDouble(amount), id);
		JSONObject response = new JSONObject().put("state", reason == null ? "success" : "failed")
				.put("request_id", "R" + ids.incrementAndGet()).put("date_time", Instant.now().toString());
		if (reason != null) {
			response.put("error_code", "REJECTED").put("error_message", reason);
		}
		JSONObject transaction = new JSONObject().put("transaction_id", id)
				.put("state", reason == null ? "paid" : "rejected")
				.put("amount", amount).put("currency", form.get("currency"));
		return new JSONObject().put("response", response).put("mode", "test").put("transaction", transaction).toString();
	}

	private String payon(String load) throws Exception {
		Document request = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(load.getBytes(StandardCharsets.UTF_8)));
		Element user = element(request, "User");
		if (user == null || !apiId.equals(user.getAttribute("login")) || !secret.equals(user.getAttribute("pwd"))) {
			return "FORBIDDEN";
		}
		Element account = element(request, "Account");
		Element expiry = element(request, "Expiry");
		Element amount = element(request, "Amount");
		String token = account.getAttribute("registration");
		String id = transactionId(text(request, "TransactionID"));
		String reason = reject(element(request, "Payment").getAttribute("code").substring(3),
				token.isEmpty() ? null : token, text(request, "Number"),
				expiry == null ? null : expiry.getAttribute("month"), expiry == null ? null : expiry.getAttribute("year"),
				amount == null ? 0 : Double.parseDouble(amount.getTextContent()), id);
		return "<Response version=\"1.0\"><Transaction mode=\"test\"><Identification><TransactionID>" + escape(id)
				+ "</TransactionID></Identification><Processing><Return code=\""
				+ (reason == null ? "000.000.000\">Successful" : "800.100.100\">" + escape(reason))
				+ "</Return></Processing></Transaction></Response>";
	}

	/** Null when the transaction is paid, else why it is rejected. */
	private String reject(String type, String token, String number, String month, String year, double amount, String id) {
		boolean register = "RG".equals(type);
		if (!register && amount <= 0) {
			return "amount must be above 0";
		}
		if (token != null) {
			return registered.contains(token) ? null : "unknown card token";
		}
		String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
		int sum = 0;
		for (int i = 0; i < digits.length(); i++) {
			int digit = digits.charAt(digits.length() - 1 - i) - '0';
			sum += i % 2 == 0 ? digit : (digit * 2 > 9 ? digit * 2 - 9 : digit * 2);
		}
		if (digits.length() < 12 || sum % 10 != 0) {
			return "invalid card number";
		}
		if (month == null || !month.matches("0?[1-9]|1[0-2]") || year == null || !year.matches("[0-9]{4}")) {
			return "invalid expiry";
		}
		if (YearMonth.of(Integer.parseInt(year), Integer.parseInt(month)).isBefore(YearMonth.now())) {
			return "card expired";
		}
		if (register) {
			registered.add(id);
		}
		return null;
	}

	private String transactionId(String given) {
		return given == null || given.isEmpty() ? "T" + ids.incrementAndGet() : given;
	}

	private static Element element(Document document, String tag) {
		return (Element) document.getElementsByTagName(tag).item(0);
	}

	private static String text(Document document, String tag) {
		Element element = element(document, tag);
		return element == null ? null : element.getTextContent();
	}

	private static String escape(String value) {
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
