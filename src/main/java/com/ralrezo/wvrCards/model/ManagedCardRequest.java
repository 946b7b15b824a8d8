/*
 * Body of ManagedCardsService.managedCardCreate. It has no getters and relies on field visibility
 * for Jackson to write each private field under its camelCase name. Each chained setter assigns
 * one field and returns this, and fields never set stay null.
 */
package com.ralrezo.wvrCards.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

import java.util.Map;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class ManagedCardRequest {

    private String profileId;
    private String nameOnCard;
    private String currency;
    private String friendlyName;
    /**
     * The mode is free text, and no value is checked here.
     */
    private String mode;
    private String cardholderMobileNumber;
    private String tag;
    /**
     * Written as a nested object with the map's own keys and string values, so the caller decides
     * its shape.
     */
    private Map<String, String> billingAddress;

    public ManagedCardRequest profileId(String profileId) {
        this.profileId = profileId;
        return this;
    }

    public ManagedCardRequest nameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
        return this;
    }

    public ManagedCardRequest currency(String currency) {
        this.currency = currency;
        return this;
    }

    public ManagedCardRequest friendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
        return this;
    }

    public ManagedCardRequest mode(String mode) {
        this.mode = mode;
        return this;
    }

    public ManagedCardRequest cardholderMobileNumber(String cardholderMobileNumber) {
        this.cardholderMobileNumber = cardholderMobileNumber;
        return this;
    }

    public ManagedCardRequest tag(String tag) {
        this.tag = tag;
        return this;
    }

    public ManagedCardRequest billingAddress(Map<String, String> billingAddress) {
        this.billingAddress = billingAddress;
        return this;
    }
}
