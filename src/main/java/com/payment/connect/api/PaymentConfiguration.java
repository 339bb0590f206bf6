/*
 * Holds the connection settings as compile-time string constants: a mode flag, a test server
 * address, an empty title, a default connector name and three merchant credential values.
 */
package com.payment.connect.api;

public class PaymentConfiguration {


	public static final String MODE = "test";
	
	public static final String SERVER = "https://test.ctpe.io/payment/ctpe";

    public static final String TITLE = "";

    public static final String DEFAULT_CONNECTOR = "Bankasya";

    public static final String MERCHANT_ID = "merchantId";

    public static final String MERCHANT_PASSWORD = "password";

    public static final String MERCHANT_STOREKEY = "storeKey";
	
}
