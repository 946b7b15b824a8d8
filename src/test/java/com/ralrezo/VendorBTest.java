/*
 * Runs the account list and the card order through vendor B, chosen by the hostName query
 * parameter, against the vendor server from VendorStandIn.
 */
package com.ralrezo;

import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import jakarta.servlet.ServletException;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

class VendorBTest extends AppTest {

    static final String HOST = "?hostName=APIVendor(B)";
    /**
     * Card form in the client's shape. Gender is written as Female, and the ch_client_code under
     * ledgerId is the same CH-1001 that the account test lists.
     */
    static final String FORM = """
            {"cardType": "Virtual", "nameOnCard": "Carol Jones", "tag": "travel",
             "card_holder": {"email": "carol@example.com", "first_name": "Carol", "last_name": "Jones",
                             "gender": "Female", "date_of_birth": "1990-04-01", "mobile_ext": "+44",
                             "mobile_no": "7700900456"},
             "ledgerId": {"ch_client_code": "CH-1001", "virtual_account_ref": "VA-5002"},
             "billingAddress": {"street": "1 High St", "buildingOrAddressLine2": "Flat 2", "city": "London",
                                "postalCode": "N1 1AA", "state": "London", "country": "GB"}}""";

    @Test
    void listsTheConsumersVirtualAccounts() throws Exception {
        // The list comes back as a JSON array of account models, and the vendor data for CH-1001
        // gives two entries.
        call(HttpMethod.GET, "/accountsOfEndUser/managedAccount" + HOST + "&endUserId=CH-1001", null, null)
                .andExpect(jsonPath("$.length()").value(2)).andExpect(jsonPath("$[0].id").value("VA-5001"));
    }

    @Test
    void ordersCardForTheEntity() throws Exception {
        // No authorization header is sent; the card comes back in the card model shape with id,
        // name, number, CVV and expiry filled in.
        call(HttpMethod.POST, "/manageCard/managedCards" + HOST, null, FORM)
                .andExpect(jsonPath("$.id").value(startsWith("CC"))).andExpect(jsonPath("$.name").value("Carol Jones"))
                .andExpect(jsonPath("$.cardNumber").isNotEmpty()).andExpect(jsonPath("$.cvv").isNotEmpty())
                .andExpect(jsonPath("$.expiryDate").isNotEmpty());
    }

    @Test
    void genderOtherThanMaleOrFemaleFails() {
        // replace changes every Female in the form, and gender is the only one, so that field is
        // the only difference.
        String form = FORM.replace("Female", "Unknown");
        // The failure escapes the controller, so MockMvc throws ServletException instead of
        // returning an error status.
        assertThrows(ServletException.class,
                () -> call(HttpMethod.POST, "/manageCard/managedCards" + HOST, null, form));
    }
}
