/*
 * Body of ManagedCardsService.managedCardPhysicalUpgrade: a delivery method, the nested address
 * object and an activation code, written from the private fields under their own names and set
 * through setters that return this.
 */
package com.ralrezo.wvrCards.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class IdPhysicalBody {

    private String deliveryMethod;
    private DeliveryAddress deliveryAddress;
    private String activationCode;

    public IdPhysicalBody deliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
        return this;
    }

    public IdPhysicalBody deliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
        return this;
    }

    public IdPhysicalBody activationCode(String activationCode) {
        this.activationCode = activationCode;
        return this;
    }
}
