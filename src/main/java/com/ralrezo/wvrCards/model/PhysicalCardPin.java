/*
 * Reply of the PIN call; key pin holds the value object.
 */
package com.ralrezo.wvrCards.model;

public class PhysicalCardPin {

    private SensitiveValue pin;

    public SensitiveValue getPin() {
        return pin;
    }
}
