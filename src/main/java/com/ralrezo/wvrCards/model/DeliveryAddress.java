/*
 * Delivery address nested in the physical card upgrade body. It has no getters, so field
 * visibility is what lets Jackson write the private fields under camelCase names such as
 * addressLine1 and postCode. Each chained setter assigns one field and returns this, and any field
 * left unset stays null.
 */
package com.ralrezo.wvrCards.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class DeliveryAddress {

    private String name;
    private String surname;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String postCode;
    private String state;
    /**
     * The country is plain text, and no code format is checked here.
     */
    private String country;

    public DeliveryAddress name(String name) {
        this.name = name;
        return this;
    }

    public DeliveryAddress surname(String surname) {
        this.surname = surname;
        return this;
    }

    public DeliveryAddress addressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
        return this;
    }

    public DeliveryAddress addressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
        return this;
    }

    public DeliveryAddress city(String city) {
        this.city = city;
        return this;
    }

    public DeliveryAddress postCode(String postCode) {
        this.postCode = postCode;
        return this;
    }

    public DeliveryAddress state(String state) {
        this.state = state;
        return this;
    }

    public DeliveryAddress country(String country) {
        this.country = country;
        return this;
    }
}
