/*
 * Fetches a customer's ledgers from the RBSwagger.baseUrl host, over a client built once in the
 * constructor.
 */
package com.ralrezo.RBSwagger.service;

import com.ralrezo.RBSwagger.model.InlineResponse20012;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestClient;

/**
 * Vendor R's customer API.
 */
@Service
public class CustomerService {

    private final RestClient restClient;

    public CustomerService(RestClient.Builder builder, @Value("${RBSwagger.baseUrl}") String baseUrl) {
        this.restClient = builder.baseUrl(baseUrl).build();
    }

    /**
     * GET /v1/customer/ledgers with every given query parameter appended, repeated keys included;
     * the anonymous type reference keeps the list's element type, so each entry is built as a
     * ledger object rather than a plain map.
     */
    public List<InlineResponse20012> gETV1CustomerLedgers(MultiValueMap<String, String> queryParams) {
        return restClient.get().uri(uri -> uri.path("/v1/customer/ledgers").queryParams(queryParams).build())
                .retrieve().body(new ParameterizedTypeReference<List<InlineResponse20012>>() {
                });
    }
}
