/*
 * Tests the app's card and account endpoints for the host APIVendor(W) by sending MockMvc requests
 * through the inherited call helper, with the user string USER and the JSON form FORM. The card
 * tests make their own cards through createCard, and the physical-card tests first upgrade a card
 * through upgradedCard, so they do not depend on the order the tests run in. The last two tests
 * check an unknown host and a billing address that lacks a field.
 */
package com.ralrezo;

import static org.hamcrest.Matchers.matchesRegex;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import jakarta.servlet.ServletException;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

class VendorWTest extends AppTest {

    /**
     * HOST starts the query string with "?", so every later query parameter, such as
     * managedCardId, is joined to it with "&".
     */
    static final String HOST = "?hostName=APIVendor(W)";
    static final String USER = "alice-token";
    /**
     * Both the create and the upgrade calls send this body; its billingAddress has all six fields,
     * and billingAddressLackingAFieldFails removes one of them.
     */
    static final String FORM = """
            {"nameOnCard": "Alice Smith", "currency": "EUR", "friendlyName": "Groceries", "mode": "DEBIT_MODE",
             "cardholderMobileNumber": "+447700900123", "tag": "food card",
             "billingAddress": {"street": "1 High St", "buildingOrAddressLine2": "Flat 2", "city": "London",
                                "postalCode": "N1 1AA", "state": "London", "country": "GB"}}""";

    String createCard() throws Exception {
        String card = call(HttpMethod.POST, "/manageCard/managedCards" + HOST, USER, FORM)
                .andReturn().getResponse().getContentAsString();
        // If the response has no id, JsonPath.read throws, so a failed creation shows up here and
        // not later as a lookup with a missing id.
        return JsonPath.read(card, "$.id");
    }

    String upgradedCard() throws Exception {
        String id = createCard();
        // The upgrade response is ignored; callers rely on the upgrade working, and a failure
        // shows up in their own assertions.
        call(HttpMethod.PUT, "/manageCard/managedCardsToPhysical" + HOST + "&managedCardId=" + id, USER, FORM);
        return id;
    }

    @Test
    void createsVirtualCard() throws Exception {
        call(HttpMethod.POST, "/manageCard/managedCards" + HOST, USER, FORM)
                .andExpect(jsonPath("$.id").isNotEmpty()).andExpect(jsonPath("$.cardType").value("VIRTUAL"))
                .andExpect(jsonPath("$.cardNumber").value(matchesRegex("\\d{16}")))
                .andExpect(jsonPath("$.currency").value("EUR")).andExpect(jsonPath("$.mode").value("DEBIT_MODE"))
                .andExpect(jsonPath("$.cvv").isNotEmpty()).andExpect(jsonPath("$.expiryDate").isNotEmpty());
    }

    @Test
    void upgradesCardToPhysical() throws Exception {
        String id = createCard();
        call(HttpMethod.PUT, "/manageCard/managedCardsToPhysical" + HOST + "&managedCardId=" + id, USER, FORM)
                .andExpect(jsonPath("$.id").value(id)).andExpect(jsonPath("$.cardType").value("PHYSICAL"));
    }

    @Test
    void givesPinOfPhysicalCard() throws Exception {
        call(HttpMethod.GET, "/manageCard/pinForphysicalCard" + HOST + "&managedCardId=" + upgradedCard(), USER, null)
                .andExpect(content().string(matchesRegex("\\d{4}")));
    }

    @Test
    void activatesPhysicalCard() throws Exception {
        String id = upgradedCard();
        call(HttpMethod.GET, "/manageCard/activatePhysicalCard" + HOST + "&managedCardId=" + id, USER, null)
                .andExpect(jsonPath("$.id").value(id)).andExpect(jsonPath("$.cardType").value("PHYSICAL"));
    }

    @Test
    void listsTheUsersAccounts() throws Exception {
        call(HttpMethod.GET, "/accountsOfEndUser/managedAccount" + HOST, USER, null)
                .andExpect(jsonPath("$.length()").value(2)).andExpect(jsonPath("$[0].id").value("110001"))
                .andExpect(jsonPath("$[0].name").value("Alice main")).andExpect(jsonPath("$[0].currency").value("EUR"))
                .andExpect(jsonPath("$[0].balance").value("125000"));
    }

    @Test
    void unknownHostAnswersEmpty() throws Exception {
        // With a host other than APIVendor(W), the create call returns no card fields and the PIN
        // call returns an empty body.
        call(HttpMethod.POST, "/manageCard/managedCards?hostName=Other", USER, FORM)
                .andExpect(jsonPath("$.id").doesNotExist()).andExpect(jsonPath("$.cardType").doesNotExist());
        call(HttpMethod.GET, "/manageCard/pinForphysicalCard?hostName=Other&managedCardId=1", USER, null)
                .andExpect(content().string(""));
    }

    @Test
    void billingAddressLackingAFieldFails() {
        // The city key is removed together with its trailing comma, so the JSON stays valid and
        // the failure comes from the missing field, not from bad JSON.
        String form = FORM.replace("\"city\": \"London\",", "");
        // MockMvc rethrows an exception the handler leaves unhandled, wrapped in ServletException,
        // so this test expects the error to escape the call instead of coming back as an error
        // response.
        assertThrows(ServletException.class,
                () -> call(HttpMethod.POST, "/manageCard/managedCards" + HOST, USER, form));
    }
}
