/*
 * One managed account from vendor W, read under camelCase keys such as friendlyName.
 */
package com.ralrezo.wvrCards.model;

public class ManagedAccount {

    private String id;
    private String friendlyName;
    private String currency;
    private Balances balances;

    /**
     * Declared static so Jackson can build it without an outer instance; availableBalance is a
     * whole-number Long.
     */
    public static class Balances {

        private Long availableBalance;

        public Long getAvailableBalance() {
            return availableBalance;
        }
    }

    public String getId() {
        return id;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getCurrency() {
        return currency;
    }

    public Balances getBalances() {
        return balances;
    }
}
