/*
 * Base of the web tests: each subclass gets the full application context, a MockMvc to drive it
 * and the call helper.
 */
package com.ralrezo;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import vendors.VendorStandIn;

/**
 * The app as Application joins it, its vendor clients pointed at the vendors' stand-in on a free port.
 */
@SpringBootTest
@AutoConfigureMockMvc
abstract class AppTest {

    /**
     * Declared static, so the vendor server from VendorStandIn starts once, when this class loads,
     * and every subclass shares it; port 0 lets it take a free port.
     */
    static final ConfigurableApplicationContext VENDORS = VendorStandIn.start(0);

    @Autowired
    MockMvc mvc;

    @DynamicPropertySource
    static void vendorsUrl(DynamicPropertyRegistry registry) {
        // The port comes from local.server.port, which is the port the vendor server actually
        // bound.
        registry.add("vendors.url",
                () -> "http://localhost:" + VENDORS.getEnvironment().getProperty("local.server.port"));
    }

    /**
     * Adds the authorization header only when one is given, and a JSON body with its content type
     * only when json is not null; exceptions thrown by the app come out of perform wrapped in
     * ServletException.
     */
    ResultActions call(HttpMethod method, String path, String authorization, String json) throws Exception {
        var request = request(method, path);
        if (authorization != null) {
            request.header("authorization", authorization);
        }
        if (json != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(json);
        }
        return mvc.perform(request);
    }
}
