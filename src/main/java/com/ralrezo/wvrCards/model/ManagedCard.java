/*
 * Card as vendor W returns it from the create, physical upgrade and activate calls, read through
 * getters only under camelCase keys.
 */
package com.ralrezo.wvrCards.model;

public class ManagedCard {

    private String id;
    private TypeEnum type;
    /**
     * The card number and the CVV arrive wrapped as {"value": ...} rather than as bare strings.
     */
    private SensitiveValue cardNumber;
    private String currency;
    private String mode;
    private SensitiveValue cvv;
    private String expiryMmyy;

    /**
     * By default, any type other than VIRTUAL or PHYSICAL makes reading the reply fail.
     */
    public enum TypeEnum {
        VIRTUAL, PHYSICAL;

        public String getValue() {
            return name();
        }
    }

    public String getId() {
        return id;
    }

    public TypeEnum getType() {
        return type;
    }

    public SensitiveValue getCardNumber() {
        return cardNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMode() {
        return mode;
    }

    public SensitiveValue getCvv() {
        return cvv;
    }

    public String getExpiryMmyy() {
        return expiryMmyy;
    }
}
