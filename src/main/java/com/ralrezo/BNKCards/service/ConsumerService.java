/*
 * Lists a consumer's virtual accounts at the same BNKCards.baseUrl host as the card orders,
 * through a client whose base URL is set once in the constructor.
 */
package com.ralrezo.BNKCards.service;

import com.ralrezo.BNKCards.model.ConsumerAccountlistBody;
import com.ralrezo.BNKCards.model.InlineResponse20060;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestClient;

/**
 * Vendor B's consumer API.
 */
@Service
public class ConsumerService {

    private final RestClient restClient;

    public ConsumerService(RestClient.Builder builder, @Value("${BNKCards.baseUrl}") String baseUrl) {
        this.restClient = builder.baseUrl(baseUrl).build();
    }

    /**
     * POST to /consumer/accountlist with header api-key; an error status makes retrieve throw.
     */
    public InlineResponse20060 postConsumerAccountList(ConsumerAccountlistBody body, String apiKey) {
        return restClient.post().uri("/consumer/accountlist").header("api-key", apiKey).body(body).retrieve()
                .body(InlineResponse20060.class);
    }
}
