/*
 * Creates vendor W cards and drives their physical side, at the same wvrCards.baseUrl host as the
 * accounts service. Every call sends the caller's reference in header idempotency-ref. The three
 * physical calls name the card through the {id} path variable, which RestClient expands and
 * encodes from managedCardId.
 */
package com.ralrezo.wvrCards.service;

import com.ralrezo.wvrCards.model.IdPhysicalBody;
import com.ralrezo.wvrCards.model.ManagedCard;
import com.ralrezo.wvrCards.model.ManagedCardRequest;
import com.ralrezo.wvrCards.model.PhysicalActivateBody;
import com.ralrezo.wvrCards.model.PhysicalCardPin;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestClient;

/**
 * Vendor W's managed cards API. Its calls carry the headers of the RestExecutor context they run in.
 */
@Service
public class ManagedCardsService {

    /**
     * A single header name shared by all four calls.
     */
    private static final String IDEMPOTENCY_REF = "idempotency-ref";

    private final RestClient restClient;

    public ManagedCardsService(RestClient.Builder builder, @Value("${wvrCards.baseUrl}") String baseUrl) {
        this.restClient = builder.baseUrl(baseUrl).build();
    }

    public ManagedCard managedCardCreate(ManagedCardRequest body, String idempotencyRef) {
        return restClient.post().uri("/managed_cards").header(IDEMPOTENCY_REF, idempotencyRef)
                .body(body).retrieve().body(ManagedCard.class);
    }

    /**
     * Posts the delivery details to the card's physical path and reads the reply as the card.
     */
    public ManagedCard managedCardPhysicalUpgrade(IdPhysicalBody body, String managedCardId, String idempotencyRef) {
        return restClient.post().uri("/managed_cards/{id}/physical", managedCardId)
                .header(IDEMPOTENCY_REF, idempotencyRef).body(body).retrieve().body(ManagedCard.class);
    }

    /**
     * The only GET here and the only call without a body; the reply holds the PIN wrapped as a
     * value object.
     */
    public PhysicalCardPin managedCardPhysicalPinGet(String managedCardId, String idempotencyRef) {
        return restClient.get().uri("/managed_cards/{id}/physical/pin", managedCardId)
                .header(IDEMPOTENCY_REF, idempotencyRef).retrieve().body(PhysicalCardPin.class);
    }

    /**
     * Posts the activation code to the card's physical/activate path and reads the reply as the
     * card.
     */
    public ManagedCard managedCardPhysicalActivate(PhysicalActivateBody body, String managedCardId,
            String idempotencyRef) {
        return restClient.post().uri("/managed_cards/{id}/physical/activate", managedCardId)
                .header(IDEMPOTENCY_REF, idempotencyRef).body(body).retrieve().body(ManagedCard.class);
    }
}
