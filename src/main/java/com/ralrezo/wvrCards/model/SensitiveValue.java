package com.ralrezo.wvrCards.model;

/**
 * A card number, CVV or PIN as the vendor sends it: {"value": "..."}.
 */
public class SensitiveValue {

    private String value;

    public String getValue() {
        return value;
    }
}
