/*
 * Builds a card-order request body for the B provider from a generic form map. Jackson serializes
 * the map to JSON, and JsonPath extracts three nested objects: card_holder, ledgerId and
 * billingAddress. Top-level fields such as cardType, nameOnCard and tag are read straight from the
 * map. Product, design and market ids are fixed values. The cardholder, including a renamed
 * address map, is attached to the order before it is returned.
 */
package com.ralrezo.bnkcreatecardservice;

import com.ralrezo.BNKCards.model.CardOrderBody;
import com.ralrezo.BNKCards.model.CardholderupdateCardholder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.JsonPath;
import com.wavemaker.runtime.service.annotations.HideFromClient;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@HideFromClient
public class BnkCreateCardService {

    private static final Logger logger = LoggerFactory.getLogger(BnkCreateCardService.class);
    /**
     * A single static mapper is shared by every call.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper();

    public CardOrderBody constructCreateCardRequest(Map<String, Object> formData,String bankableEntityId)throws IOException{
        
        // Each of these three reads serializes the whole form again; ledgerId must be a nested
        // object holding ch_client_code and virtual_account_ref, and a missing path makes JsonPath
        // throw.
        Map<String,String> cardHolderInfo = JsonPath.parse(objectMapper.writeValueAsString(formData)).read("$.card_holder");
        Map<String,String> ledgerInfo = JsonPath.parse(objectMapper.writeValueAsString(formData)).read("$.ledgerId");
        Map<String,Object> address = JsonPath.parse(objectMapper.writeValueAsString(formData)).read("$.billingAddress");
        
        // card_type keeps only the first character of cardType, so "Physical" becomes "P"; an
        // empty cardType throws StringIndexOutOfBoundsException, and a missing cardType,
        // nameOnCard or tag throws NullPointerException.
        CardOrderBody card = new CardOrderBody()
                                .entity_id(bankableEntityId)
                                .product_id("SBXCORP01")
                                .design_id("SBXD001")
                                .market_id("SBXCOR001")
                                .card_type(formData.get("cardType").toString().substring(0,1))
                                .card_name(formData.get("nameOnCard").toString())
                                .card_line_4(formData.get("tag").toString())
                                .ch_client_code(ledgerInfo.get("ch_client_code"))
                                .wallet_client_code(ledgerInfo.get("virtual_account_ref"));
        
        // The first character of gender must exactly match a GenderEnum constant name, or valueOf
        // throws IllegalArgumentException; mobile_ext drops its first character, so "+44" becomes
        // "44".
        CardholderupdateCardholder cardholder = new CardholderupdateCardholder()
                                                .email(cardHolderInfo.get("email"))
                                                .first_name(cardHolderInfo.get("first_name"))
                                                .last_name(cardHolderInfo.get("last_name"))
                                                .gender(CardholderupdateCardholder.GenderEnum.valueOf(cardHolderInfo.get("gender").substring(0, 1)))
                                                .date_of_birth(cardHolderInfo.get("date_of_birth"))
                                                .mobile_ext(cardHolderInfo.get("mobile_ext").substring(1))
                                                .mobile_no(cardHolderInfo.get("mobile_no"))
                                                .address(new LinkedHashMap<String, Object>() {
                                                    {
                                                        // Form address keys are renamed for the provider:
                                                        // street becomes line1, buildingOrAddressLine2
                                                        // becomes line2 and postalCode becomes zip, and
                                                        // absent keys are stored as null.
                                                        put("city", address.get("city"));
                                                        put("country", address.get("country"));
                                                        put("line1", address.get("street"));
                                                        put("line2", address.get("buildingOrAddressLine2"));
                                                        put("zip", address.get("postalCode"));
                                                        put("state", address.get("state"));
                                                    }});
                                                
                                                
        // The cardholder is set after the order is built and travels inside the returned order.
        card.setCardholder(cardholder);
        
        return card;
    }

}
