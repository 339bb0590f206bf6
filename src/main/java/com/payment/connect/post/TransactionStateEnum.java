/*
 * Lists transaction states, each with a numeric code and a text code equal to its name.
 * PostResponseMapper sets only PAID and REJECTED from reply text, and the success checks in
 * PostResponse compare against REJECTED.
 */
package com.payment.connect.post;

public enum TransactionStateEnum {

    REJECTED(0, "REJECTED"),

    PAID(1, "PAID"),

    REFUNDED(2, "REFUNDED"),

    PARTIAL_REFUNDED(3, "PARTIAL_REFUNDED"),

    PENDING(4, "PENDING"),

    REVERSED(5, "REVERSED"),

    CAPTURED(6, "CAPTURED"),

    PARTIAL_CAPTURED(7, "PARTIAL_CAPTURED");

    private final int _code;
    private final String _shortCode;

    TransactionStateEnum(int _code, String _shortCode){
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
