// Stand-in for the WaveMaker runtime: runs a callback so that every REST call made in it, through a
// RestClient built from Spring Boot's RestClient.Builder, carries the headers of the given RequestContext.
package com.wavemaker.runtime.rest;

import java.util.function.Supplier;

import org.springframework.boot.web.client.RestClientCustomizer;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClient;

@Component
public class RestExecutor implements RestClientCustomizer {

    private static final ThreadLocal<RequestContext> CURRENT = new ThreadLocal<>();

    public void executeWithContext(RequestContext context, Runnable callback) {
        executeWithContext(context, () -> {
            callback.run();
            return null;
        });
    }

    public <T> T executeWithContext(RequestContext context, Supplier<T> callback) {
        CURRENT.set(context);
        try {
            return callback.get();
        } finally {
            CURRENT.remove();
        }
    }

    @Override
    public void customize(RestClient.Builder builder) {
        builder.requestInterceptor((request, body, execution) -> {
            RequestContext context = CURRENT.get();
            if (context != null) {
                request.getHeaders().putAll(context.getHeaders());
            }
            return execution.execute(request, body);
        });
    }
}
