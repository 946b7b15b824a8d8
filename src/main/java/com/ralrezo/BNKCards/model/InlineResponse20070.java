/*
 * Read through getters only; the snake_case strategy maps JSON keys such as card_client_code and
 * card_exp_date onto the camelCase fields.
 */
package com.ralrezo.BNKCards.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * The card that a card order answers.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class InlineResponse20070 {

    private String cardClientCode;
    private String cardVisibleNumber;
    private String cardName;
    /**
     * Read from key card_cvc2, because the strategy adds an underscore only before capital letters
     * and not before the digit.
     */
    private String cardCvc2;
    private String cardExpDate;

    public String getCardClientCode() {
        return cardClientCode;
    }

    public String getCardVisibleNumber() {
        return cardVisibleNumber;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardCvc2() {
        return cardCvc2;
    }

    public String getCardExpDate() {
        return cardExpDate;
    }
}
