/*
 * Card for vendor R's /cards call, used both as the request and as the reply. Field visibility
 * makes Jackson write every field under its camelCase name, ledgerId included even though it has
 * no getter; cardType and expiryDate have no chained setter, so they hold only what a reply
 * carries.
 */
package com.ralrezo.RB_Cards.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class Cards {

    private Integer cardId;
    private String nameOnCard;
    private String cardType;
    private String currency;
    private String ledgerId;
    private String expiryDate;

    public Cards cardId(Integer cardId) {
        this.cardId = cardId;
        return this;
    }

    public Cards nameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
        return this;
    }

    public Cards currency(String currency) {
        this.currency = currency;
        return this;
    }

    public Cards ledgerId(String ledgerId) {
        this.ledgerId = ledgerId;
        return this;
    }

    public Integer getCardId() {
        return cardId;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
