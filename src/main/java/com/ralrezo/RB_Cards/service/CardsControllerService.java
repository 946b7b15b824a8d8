/*
 * Creates cards at the RB_Cards.baseUrl host, through a client built once in the constructor.
 */
package com.ralrezo.RB_Cards.service;

import com.ralrezo.RB_Cards.model.Cards;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestClient;

/**
 * Vendor R's cards API.
 */
@Service
public class CardsControllerService {

    private final RestClient restClient;

    public CardsControllerService(RestClient.Builder builder, @Value("${RB_Cards.baseUrl}") String baseUrl) {
        this.restClient = builder.baseUrl(baseUrl).build();
    }

    /**
     * POST /cards with the card as JSON and no auth header; the reply is read into a new Cards
     * object, and an error status throws.
     */
    public Cards cardsCardsControllerCreateCards(Cards cards) {
        return restClient.post().uri("/cards").body(cards).retrieve().body(Cards.class);
    }
}
