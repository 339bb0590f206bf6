/*
 * Encrypts a card segment's combined text with AES under a key derived from a seed, and decrypts
 * it back. The key is made once in the constructor. encrypt and decrypt keep their last output in
 * fields that getEncodedString and normalize read, so those need a prior successful call. Failures
 * are logged and leave the stored bytes null rather than throwing.
 */
package com.rensato.payment.secure;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class CardSecure {
	private String seed;
	private KeyGenerator kg;
	private SecretKeySpec sks;
	private byte[] encodedBytes;
	private byte[] decodedBytes;

	public CardSecure() {
		init("");
	}

	public CardSecure(String seedParameter) {
		init(seedParameter);
	}

	private void init(String seedParameter) {

		encodedBytes = null;
		decodedBytes = null;
		sks = null;
		try {

			// Seeding SHA1PRNG before first use makes its output follow the seed, so the same seed
			// gives the same 128-bit key. On NoSuchAlgorithmException sks stays null, and later
			// encrypt and decrypt calls fail and log.
			SecureRandom sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
			sr.setSeed(seedParameter.getBytes(Charset.forName("UTF-8")));
			kg = KeyGenerator.getInstance("AES");
			kg.init(128, sr);

			sks = new SecretKeySpec((kg.generateKey()).getEncoded(), "AES");
		} catch (NoSuchAlgorithmException e) {
			Log.e("MobileLib.iyzi", "Exception:" + e.getMessage());
		} catch (NoSuchProviderException e) {
			// Newer platforms have no "Crypto" provider: the key is then the first 128 bits of the
			// seed's SHA-256, so the same seed still gives the same key.
			try {
				sks = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(
						seedParameter.getBytes(Charset.forName("UTF-8"))), 0, 16, "AES");
			} catch (NoSuchAlgorithmException e2) {
				Log.e("MobileLib.iyzi", "Exception:" + e2.getMessage());
			}
		}
	}

	/**
	 * Encrypts the combined text's UTF-8 bytes with the provider's default AES transformation,
	 * then stores and returns the ciphertext; null on any caught failure.
	 */
	public byte[] encrypt(CardSegment cardSegment) {

		String combinedText = cardSegment.combine();

		// Reset first so a failure never returns the previous call's ciphertext.
		encodedBytes = null;

		try {
			Cipher c = Cipher.getInstance("AES");
			c.init(Cipher.ENCRYPT_MODE, sks);

			encodedBytes = c.doFinal(combinedText.getBytes("UTF-8"));

		} catch (NoSuchAlgorithmException e) {
			Log.e("MobileLib.iyzi", "Exception:" + e.getMessage());
		} catch (NoSuchPaddingException e) {
			Log.e("MobileLib.iyzi", "Exception:" + e.getMessage());
		} catch (InvalidKeyException e) {
			Log.e("MobileLib.iyzi", "Exception:" + e.getMessage());
		} catch (IllegalBlockSizeException e) {
			Log.e("MobileLib.iyzi", "Exception:" + e.getMessage());
		} catch (BadPaddingException e) {
			Log.e("MobileLib.iyzi", "Exception:" + e.getMessage());
		} catch (UnsupportedEncodingException e) {
			Log.e("MobileLib.iyzi", "Exception:" + e.getMessage());
		}

		return encodedBytes;

	}

	/**
	 * Needs a key from the same seed as the encrypting instance. decodedBytes is reset first, so
	 * after a failure normalize also answers null.
	 */
	public String decrypt(byte[] encodedBytes) {

		decodedBytes = null;
		try {
			Cipher c = Cipher.getInstance("AES");
			c.init(Cipher.DECRYPT_MODE, sks);

			decodedBytes = c.doFinal(encodedBytes);

		} catch (Exception e) {
			Log.e("MobileLib.iyzi", "Exception:" + e.getMessage());
		}

		// A failed decryption answers null, as a failed encryption does.
		return decodedBytes == null ? null : new String(decodedBytes);

	}

	public byte[] getEncodedBytes() {
		return encodedBytes;
	}

	public byte[] getDecodedBytes() {
		return decodedBytes;
	}

	public void setEncodedBytes(byte[] encodedBytes) {
		this.encodedBytes = encodedBytes;
	}

	public void setDecodedBytes(byte[] decodedBytes) {
		this.decodedBytes = decodedBytes;
	}

	/**
	 * Base64.DEFAULT wraps lines, and the replace removes the line breaks so the result is one
	 * line.
	 */
	public String getEncodedString() {
		return Base64.encodeToString(encodedBytes, Base64.DEFAULT).replace("\n",
				"");
	}

	/**
	 * Undoes CardSegment.combine on the last decrypted text by keeping every other character,
	 * which gives back the value.
	 */
	public String normalize() {
		if (decodedBytes == null)
			return null;
		CardSegment cardSegment = new CardSegment(new String(decodedBytes));
		return cardSegment.normalize();
	}

	public void setSeed(String seed) {
		this.seed = seed;
	}

	/**
	 * Plain Base64 decoding with no key involved, read with the platform default charset.
	 */
	public String decodeString(String encodedString) {
		return new String(Base64.decode(encodedString, Base64.DEFAULT));
	}

}
