/*
 * Lists the providers a connection can target, each with a numeric code and a text code equal to
 * its name; PaymentConnection.connect() picks the body format from it.
 */
package com.payment.connect.api;

public enum PaymentServiceProviderEnum {

    IYZICO_API_XML(1, "IYZICO_API_XML"),

    IYZICO_API_POST(2, "IYZICO_API_POST"),

    PAYON(3, "PAYON");

    private final int _code;
    private final String _shortCode;

    PaymentServiceProviderEnum(int _code, String _shortCode){
        this._code = _code;
        this._shortCode = _shortCode;
    }

    public int getCode() {
        return _code;
    }

    public String getShortCode() {
        return _shortCode;
    }
}
