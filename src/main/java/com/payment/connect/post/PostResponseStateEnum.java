/*
 * Outcome categories the mapper assigns: FAILED and SUCCESS from the response state text, and
 * ERROR whenever an error_code is present; each carries a numeric and a text code.
 */
package com.payment.connect.post;

public enum PostResponseStateEnum {

    FAILED(0, "FAILED"),

    SUCCESS(1, "SUCCESS"),

    ERROR(-1, "ERROR");

    private final int _code;
    private final String _shortCode;

    PostResponseStateEnum(int _code, String _shortCode){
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
