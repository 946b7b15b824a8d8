/*
 * One entry of the consumer account list, carrying only its account value.
 */
package com.ralrezo.BNKCards.model;

public class InlineResponse20022VirtualAccountList {

    private String account;

    public String getAccount() {
        return account;
    }
}
