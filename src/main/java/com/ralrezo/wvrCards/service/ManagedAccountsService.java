/*
 * Lists managed accounts at the wvrCards.baseUrl host, through a client built once in the
 * constructor.
 */
package com.ralrezo.wvrCards.service;

import com.ralrezo.wvrCards.model.InlineResponse20013;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestClient;

/**
 * Vendor W's managed accounts API. Its calls carry the headers of the RestExecutor context they run in.
 */
@Service
public class ManagedAccountsService {

    private final RestClient restClient;

    public ManagedAccountsService(RestClient.Builder builder, @Value("${wvrCards.baseUrl}") String baseUrl) {
        this.restClient = builder.baseUrl(baseUrl).build();
    }

    /**
     * GET /managed_accounts with each given query parameter appended and the caller's reference in
     * header idempotency-ref; the reply is read into the accounts wrapper, and an error status
     * makes retrieve throw.
     */
    public InlineResponse20013 managedAccountsGet(String idempotencyRef, MultiValueMap<String, String> queryParams) {
        return restClient.get().uri(uri -> uri.path("/managed_accounts").queryParams(queryParams).build())
                .header("idempotency-ref", idempotencyRef).retrieve().body(InlineResponse20013.class);
    }
}
