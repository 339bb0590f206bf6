/*
 * Round-trips a token through CardSecure and checks that the seed alone decides the key. The
 * Crypto provider is registered once, before any test.
 */
package com.rensato.payment.secure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.util.Base64;

import crypto.CryptoProvider;

import java.security.Security;

import org.junit.BeforeClass;
import org.junit.Test;

public class CardSecureTest {

	@BeforeClass
	public static void installCrypto() {
		CryptoProvider.install();
	}

	static String encrypt(String seed, String token) {
		CardSecure cardSecure = new CardSecure(seed);
		cardSecure.encrypt(new CardSegment(seed, token));
		return cardSecure.getEncodedString();
	}

	@Test
	public void aTokenEncryptedWithASeedDecryptsAndNormalizesBackWithIt() {
		String encoded = encrypt("seed", "T42");

		CardSecure cardSecure = new CardSecure("seed");
		// Decrypting gives the token's characters interleaved with the seed's, "T42" and "seed"
		// giving "Ts4e2e", and normalize strips them back to "T42".
		assertEquals("Ts4e2e", cardSecure.decrypt(Base64.decode(encoded, 0)));
		assertEquals("T42", cardSecure.normalize());
		assertNotEquals(encoded, encrypt("another seed", "T42"));
	}

	@Test
	public void withoutTheCryptoProviderTheSameSeedStillGivesTheSameKey() {
		// The provider is removed to show that the key still follows the seed; finally
		// re-registers it for the other tests.
		Security.removeProvider("Crypto");
		try {
			String encoded = encrypt("seed", "T42");

			CardSecure cardSecure = new CardSecure("seed");
			cardSecure.decrypt(Base64.decode(encoded, 0));
			assertEquals("T42", cardSecure.normalize());
		} finally {
			CryptoProvider.install();
		}
	}
}
