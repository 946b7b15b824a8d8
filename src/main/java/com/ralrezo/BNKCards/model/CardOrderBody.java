/*
 * Request body for a card order, sent by CardManagementService.postCardOrder. It has no getters,
 * so the class-level field visibility is what lets Jackson write the private fields, each under
 * its own name such as entity_id or card_line_4. Callers fill it by chaining the setters; each
 * assigns one field and returns the same object, and any field never set stays null.
 */
package com.ralrezo.BNKCards.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class CardOrderBody {

    private String entity_id;
    private String product_id;
    private String design_id;
    private String market_id;
    private String card_type;
    private String card_name;
    private String card_line_4;
    private String ch_client_code;
    private String wallet_client_code;
    private CardholderupdateCardholder cardholder;

    /**
     * Unlike the other setters this one returns nothing, so the nested holder has to be set in its
     * own statement, outside a chain.
     */
    public void setCardholder(CardholderupdateCardholder cardholder) {
        this.cardholder = cardholder;
    }

    public CardOrderBody entity_id(String entity_id) {
        this.entity_id = entity_id;
        return this;
    }

    public CardOrderBody product_id(String product_id) {
        this.product_id = product_id;
        return this;
    }

    public CardOrderBody design_id(String design_id) {
        this.design_id = design_id;
        return this;
    }

    public CardOrderBody market_id(String market_id) {
        this.market_id = market_id;
        return this;
    }

    public CardOrderBody card_type(String card_type) {
        this.card_type = card_type;
        return this;
    }

    public CardOrderBody card_name(String card_name) {
        this.card_name = card_name;
        return this;
    }

    public CardOrderBody card_line_4(String card_line_4) {
        this.card_line_4 = card_line_4;
        return this;
    }

    public CardOrderBody ch_client_code(String ch_client_code) {
        this.ch_client_code = ch_client_code;
        return this;
    }

    public CardOrderBody wallet_client_code(String wallet_client_code) {
        this.wallet_client_code = wallet_client_code;
        return this;
    }
}
