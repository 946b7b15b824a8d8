/*
 * Posts card orders to the BNKCards.baseUrl host, which the constructor fixes once on this
 * service's own client.
 */
package com.ralrezo.BNKCards.service;

import com.ralrezo.BNKCards.model.CardOrderBody;
import com.ralrezo.BNKCards.model.InlineResponse20070;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestClient;

/**
 * Vendor B's card management API.
 */
@Service
public class CardManagementService {

    private final RestClient restClient;

    public CardManagementService(RestClient.Builder builder, @Value("${BNKCards.baseUrl}") String baseUrl) {
        this.restClient = builder.baseUrl(baseUrl).build();
    }

    /**
     * Sends the body as JSON to /card/order with the caller's key in header api-key and maps the
     * reply onto the card type; an error status makes retrieve throw.
     */
    public InlineResponse20070 postCardOrder(CardOrderBody body, String apiKey) {
        return restClient.post().uri("/card/order").header("api-key", apiKey).body(body).retrieve()
                .body(InlineResponse20070.class);
    }
}
