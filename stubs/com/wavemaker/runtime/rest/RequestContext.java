// Stand-in for the WaveMaker runtime: the headers that the REST calls made in a RestExecutor callback carry.
package com.wavemaker.runtime.rest;

import org.springframework.http.HttpHeaders;

public class RequestContext {

    private final HttpHeaders headers;

    private RequestContext(HttpHeaders headers) {
        this.headers = headers;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public static class Builder {

        private final HttpHeaders headers = new HttpHeaders();

        public static Builder newInstance() {
            return new Builder();
        }

        public Builder addHeader(String name, String value) {
            headers.add(name, value);
            return this;
        }

        public Builder addJwtToken(String token) {
            return addHeader(HttpHeaders.AUTHORIZATION, "Bearer " + token);
        }

        public RequestContext build() {
            return new RequestContext(headers);
        }
    }
}
