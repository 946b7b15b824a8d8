/*
 * Request body for ConsumerService.postConsumerAccountList: entity_id and ch_client_code, written
 * from the private fields under those names and set through setters that return this.
 */
package com.ralrezo.BNKCards.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class ConsumerAccountlistBody {

    private String entity_id;
    private String ch_client_code;

    public ConsumerAccountlistBody entity_id(String entity_id) {
        this.entity_id = entity_id;
        return this;
    }

    public ConsumerAccountlistBody ch_client_code(String ch_client_code) {
        this.ch_client_code = ch_client_code;
        return this;
    }
}
