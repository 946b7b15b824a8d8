/*
 * Ledger as read from vendor R; the snake_case strategy maps the listed keys onto the camelCase
 * fields, which have getters only.
 */
package com.ralrezo.RBSwagger.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.math.BigDecimal;

/**
 * A customer's ledger: {"ledger_id", "holder_id", "asset_type", "amount"}.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class InlineResponse20012 {

    private String ledgerId;
    private String holderId;
    /**
     * By default Jackson accepts only GBP, EUR or USD here, and any other asset_type makes reading
     * the reply fail.
     */
    private AssetTypeEnum assetType;
    /**
     * BigDecimal keeps the decimals exact, so an amount of 250.75 stays 250.75.
     */
    private BigDecimal amount;

    public enum AssetTypeEnum {
        GBP, EUR, USD;

        public String getValue() {
            return name();
        }
    }

    public String getLedgerId() {
        return ledgerId;
    }

    public String getHolderId() {
        return holderId;
    }

    public AssetTypeEnum getAssetType() {
        return assetType;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
