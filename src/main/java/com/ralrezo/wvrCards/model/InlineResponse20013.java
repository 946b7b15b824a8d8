/*
 * Reply of the managed accounts list; JSON key accounts holds the entries.
 */
package com.ralrezo.wvrCards.model;

import java.util.List;

public class InlineResponse20013 {

    private List<ManagedAccount> accounts;

    public List<ManagedAccount> getAccounts() {
        return accounts;
    }
}
