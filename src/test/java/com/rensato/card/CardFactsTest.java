/*
 * Checks the card facts the screen depends on: BIN lookup to bank and card type, brand from bank
 * and type, issuer from number prefixes, the Luhn check, helper mappings, expiry text, installment
 * table parsing and stored-card parsing. BinList.init must run before any lookup, so it is called
 * once for the class.
 */
package com.rensato.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.payment.connect.request.CardPaymentTypeEnum;
import com.payment.mobile.helper.CardHelper;
import com.payment.mobile.helper.InstallmentHelper;
import com.payment.mobile.helper.XmlHelper;
import com.rensato.card.adapter.RegisteredCard;
import com.rensato.card.bin.BinList;
import com.rensato.card.bin.CardBin;
import com.rensato.card.entity.BankEnum;
import com.rensato.card.entity.CardBrand;
import com.rensato.card.entity.CardBrandEnum;
import com.rensato.card.entity.CardExpiration;
import com.rensato.card.entity.CardIssuer;
import com.rensato.card.entity.CardIssuerEnum;
import com.rensato.card.entity.CardNumber;
import com.rensato.card.entity.CardTypeEnum;
import com.rensato.card.entity.CreditCard;
import com.rensato.card.entity.PayonCardIssuer;
import com.rensato.mobile.android.InstallmentXml;
import com.rensato.mobile.android.Luhn;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

public class CardFactsTest {

	@BeforeClass
	public static void loadBins() {
		// getCardFromBin and CreditCard.getBankFromCardBinList both read the table loaded here.
		BinList.init();
	}

	@Test
	public void aCardNumberIsResolvedToBankTypeBrandAndIssuer() {
		CreditCard card = new CreditCard();
		// The number is given spaced, in the same form the screen shows it.
		card.setCardNumber(new CardNumber("4543 6000 0000 0003"));

		assertEquals(BankEnum.ISBANK, card.getBankFromCardBinList());
		assertEquals(CardTypeEnum.CREDIT, card.getCardType());
		assertEquals(CardIssuerEnum.VISA, card.getCardIssuer());
		assertEquals(CardBrandEnum.MAXIMUM, new CardBrand(card.getBankFromCardBinList(), card.getCardType()).getCardBrandEnum());
		assertTrue(Luhn.Check("4543600000000003"));
		assertFalse(Luhn.Check("4543600000000004"));
	}

	@Test
	public void anUnlistedOrShortBinIsTheUnknownCard() {
		CardBin unlisted = BinList.getCardFromBin(999999);
		assertEquals(BankEnum.UNKNOWNBANK, unlisted.getBankEnum());
		assertEquals(CardTypeEnum.UNKNOWN, unlisted.getCardType());
		// The unknown entry carries a bank id of -1.
		assertEquals(-1, unlisted.getBankId());
		// Five digits of the same card's prefix are not found, so a lookup needs the full six.
		assertEquals(BankEnum.UNKNOWNBANK, BinList.getCardFromBin(45436).getBankEnum());
	}

	@Test
	public void brandsFollowBankAndType() {
		assertEquals(CardBrandEnum.PARACARD, new CardBrand(BankEnum.GARANTI, CardTypeEnum.DEBIT).getCardBrandEnum());
		assertEquals(CardBrandEnum.AXESS, new CardBrand(BankEnum.AKBANK, CardTypeEnum.CREDIT).getCardBrandEnum());
		// A bank with no mapped brand, and a known bank with an unknown card type, both give
		// UNKNOWNBRAND.
		assertEquals(CardBrandEnum.UNKNOWNBRAND, new CardBrand(BankEnum.ZIRAAT, CardTypeEnum.CREDIT).getCardBrandEnum());
		assertEquals(CardBrandEnum.UNKNOWNBRAND, new CardBrand(BankEnum.ISBANK, CardTypeEnum.UNKNOWN).getCardBrandEnum());
	}

	@Test
	public void issuersArePartialBelowElevenDigitsAndWholeFromThere() {
		// Short prefixes are judged on their own, so "55" and "37" already resolve, while "9" is
		// unknown.
		assertEquals(CardIssuerEnum.MASTER_CARD, new CardIssuer("55").getIssuer());
		assertEquals(CardIssuerEnum.AMERICAN_EXPRESS, new CardIssuer("37").getIssuer());
		assertEquals(CardIssuerEnum.UNKNOWN, new CardIssuer("9").getIssuer());
		assertEquals(CardIssuerEnum.AMERICAN_EXPRESS, new CardIssuer("378282246310005").getIssuer());
		assertEquals(CardIssuerEnum.DISCOVER, new CardIssuer("6011111111111117").getIssuer());
		assertEquals(CardIssuerEnum.JCB, new CardIssuer("3530111333300000").getIssuer());
		assertEquals(CardIssuerEnum.DINERS, new CardIssuer("30569309025904").getIssuer());
		// From 11 digits on, the whole number is judged; this 11-digit prefix of a 16-digit card
		// is therefore invalid.
		assertEquals(CardIssuerEnum.INVALID_CARD_TYPE, new CardIssuer("45436000000").getIssuer());

		// Spaces and a trailing space are accepted, and the issuer's code is "MASTER".
		assertEquals(CardIssuerEnum.MASTER_CARD, new PayonCardIssuer("5549 6000 0000 0004 ").getIssuer());
		assertEquals("MASTER", new PayonCardIssuer("5549600000000004").getIssuer().getCode());
		assertEquals(CardIssuerEnum.UNKNOWN, new PayonCardIssuer("9999999999999999").getIssuer());
	}

	@Test
	public void cardHelperMapsInstallmentTypesAndPaymentTypes() {
		CardHelper helper = new CardHelper();
		assertEquals(CardBrandEnum.CARDFINANS, helper.getCardBrand("CARDFINANS"));
		// The lower-case name "bonus" is expected to give UNKNOWNBRAND.
		assertEquals(CardBrandEnum.UNKNOWNBRAND, helper.getCardBrand("bonus"));
		assertEquals(CardPaymentTypeEnum.CREDIT, helper.convertCardPaymentType("4543600000000003"));
		assertEquals(CardPaymentTypeEnum.DEBIT, helper.convertCardPaymentType("4543140000000000"));
		// A number whose BIN is unlisted gives null, not an enum value.
		assertNull(helper.convertCardPaymentType("9999990000000000"));
	}

	@Test
	public void expiryIsShownAsMonthSlashShortYear() {
		// The month is padded to two digits and only the last two digits of the year are kept, for
		// both string and int input.
		assertEquals("03/25", new CardExpiration("3", "2025").toString());
		assertEquals("11/30", new CardExpiration(11, 2030).toString());
	}

	@Test
	public void theInstallmentTableIsReadPerBrand() {
		// The first Brand is AXESS with two entries; the second has no type attribute.
		String xml = "<Installments>\n"
				+ "<Brand type=\"AXESS\">\n<Installment><Count>3</Count><Ratio>0.06</Ratio></Installment>\n"
				+ "<Installment><Count>6</Count><Ratio>0.10</Ratio></Installment>\n</Brand>\n"
				+ "<Brand><Installment><Count>2</Count><Ratio>0.01</Ratio></Installment></Brand>\n"
				+ "</Installments>";
		InstallmentXml installmentXml = new InstallmentXml();
		installmentXml.setDocument(new XmlHelper().getXml(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
		InstallmentHelper helper = new InstallmentHelper();
		// The parsed table is assigned straight to the helper's field and then read back through
		// getInstallmentXml.
		helper.installmentXml = installmentXml;

		InstallmentXml read = helper.getInstallmentXml();
		// Only the typed brand is expected to be counted.
		assertEquals(1, read.getBrands().size());
		assertEquals(2, read.getInstallment(CardBrandEnum.AXESS).size());
		// Entries keep document order, so index 1 is count 6 with ratio 0.10.
		assertEquals(6, read.getInstallment(CardBrandEnum.AXESS).get(1).getCount());
		assertEquals(0.10, read.getInstallment(CardBrandEnum.AXESS).get(1).getRatioForCount(), 1e-9);

		// Malformed XML gives null rather than an exception.
		assertNull(new XmlHelper().getXml(new ByteArrayInputStream("<broken".getBytes(StandardCharsets.UTF_8))));
	}

	@Test
	public void aSavedEntryIsReadAsARegisteredCard() {
		// The value is split at ";" into the encoded token, brand, issuer and last four digits,
		// while the key is kept as the nick.
		RegisteredCard card = new RegisteredCard("cardCard_Holder", "ZW5j;MAXIMUM;VISA;0003");
		assertEquals("cardCard_Holder", card.getCardNick());
		assertEquals("ZW5j", card.getEncoded());
		assertEquals("MAXIMUM", card.getBrand());
		assertEquals("VISA", card.getIssuer());
		assertEquals("0003", card.getLastFourDigits());
	}
}
