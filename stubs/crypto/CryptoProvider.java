/*
 * Stand-in for the old Android platform's "Crypto" security provider, which Robolectric's Android
 * 15 lacks: its SHA1PRNG is the JDK's, so CardSecure's SecureRandom.getInstance("SHA1PRNG",
 * "Crypto") runs unchanged and the same seed gives the same AES key. Compiled as a test source.
 */
package crypto;

import java.security.Provider;
import java.security.Security;

public class CryptoProvider extends Provider {

	public CryptoProvider() {
		super("Crypto", 1.0, "SHA1PRNG of the JDK under the name Crypto");
		put("SecureRandom.SHA1PRNG", "sun.security.provider.SecureRandom");
	}

	/** Registers the provider once. */
	public static void install() {
		if (Security.getProvider("Crypto") == null) {
			Security.addProvider(new CryptoProvider());
		}
	}
}
