/*
 * Holds transaction, customer, card, connector and API credential values as plain protected String
 * fields, grouped by the comments below, with no methods or checks of its own. Only this package
 * and subclasses can reach the fields.
 */
package com.payment.mobile.android;

public class PostParameters {
	//Transaction
	protected String type;
    protected String mode;
    protected String orderId;
    /**
     * Kept as text, unlike the double used by the request builders, so its format is left to
     * whoever fills it.
     */
    protected String amount;
    protected String currency;
    protected String descriptor; 
    
    //Customer
    protected String customerFirstName;
    protected String customerLastName;
    protected String customerCompanyName;
    protected String customerShippingAddressLine1;
    protected String customerShippingAddressLine2;
    protected String customerShippingAddressZip;
    protected String customerShippingAddressCity;
    protected String customerShippingAddressState;
    protected String customerShippingAddressCountry;
    protected String customerBillingAddressLine1;
    protected String customerBillingAddressLine2;
    protected String customerBillingAddressZip;
    protected String customerBillingAddressCity;
    protected String customerBillingAddressState;
    protected String customerBillingAddressCountry;
    protected String customerContactEmail;
    protected String customerContactPhone;
    protected String customerContactMobile;
    protected String customerContactIp;
    
    //Card
    protected String cardToken;
    protected String cardNumber;
    protected String cardExpiryYear;
    protected String cardExpiryMonth;
    protected String cardBrand;
    protected String cardHolderName;
    protected String cardVerification;
    /**
     * Also text, unlike the int installment count taken by the request builders.
     */
    protected String installmentCount;
    
    //Connector
    protected String connectorType;
    protected String connectorMerchantName;
    protected String connectorId;
    protected String connectorPassword;
    protected String connectorKey;
    protected String connectorTerminalId;
    protected String connectorStoreKey;
    
    //iyzi
    protected String apiId;
    protected String secret;
}
