/*
 * Two-field request body that Jackson writes straight from the private fields as entity_id and
 * card_client_code; each chained setter assigns one field and returns this.
 */
package com.ralrezo.BNKCards.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class CardStatusactivateBody {

    private String entity_id;
    private String card_client_code;

    public CardStatusactivateBody entity_id(String entity_id) {
        this.entity_id = entity_id;
        return this;
    }

    public CardStatusactivateBody card_client_code(String card_client_code) {
        this.card_client_code = card_client_code;
        return this;
    }
}
