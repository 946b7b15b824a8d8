/*
 * Body of the physical activate call, written as {"activationCode": ...} straight from the private
 * field.
 */
package com.ralrezo.wvrCards.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class PhysicalActivateBody {

    private String activationCode;

    public PhysicalActivateBody activationCode(String activationCode) {
        this.activationCode = activationCode;
        return this;
    }
}
