/*
 * Reply of the consumer account list call; the snake_case strategy reads JSON key
 * virtual_account_list into the list, which stays null when that key is missing.
 */
package com.ralrezo.BNKCards.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class InlineResponse20060 {

    private List<InlineResponse20022VirtualAccountList> virtualAccountList;

    public List<InlineResponse20022VirtualAccountList> getVirtualAccountList() {
        return virtualAccountList;
    }
}
