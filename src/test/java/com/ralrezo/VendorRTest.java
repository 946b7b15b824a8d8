/*
 * Runs the ledger list and card creation through vendor R against the vendor server, including the
 * empty and failing cases.
 */
package com.ralrezo;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import jakarta.servlet.ServletException;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

class VendorRTest extends AppTest {

    static final String HOST = "?hostName=APIVendor(R)";

    @Test
    void listsTheHoldersLedgers() throws Exception {
        // Entry 1 is expected to be ledger LED-100 of HOLD-1 as an account model, with currency
        // GBP and the balance as the text 250.75.
        call(HttpMethod.GET, "/accountsOfEndUser/managedAccount" + HOST + "&endUserId=HOLD-1", null, null)
                .andExpect(jsonPath("$.length()").value(2)).andExpect(jsonPath("$[1].id").value("LED-100"))
                .andExpect(jsonPath("$[1].name").value("HOLD-1")).andExpect(jsonPath("$[1].currency").value("GBP"))
                .andExpect(jsonPath("$[1].balance").value("250.75"));
        // A holder with no ledgers gives an empty array rather than an error.
        call(HttpMethod.GET, "/accountsOfEndUser/managedAccount" + HOST + "&endUserId=NOBODY", null, null)
                .andExpect(jsonPath("$.length()").value(0));
    }

    @Test
    void createsCardOnLedger() throws Exception {
        // The form's ledgerId is an object carrying ledger_id and asset_type, and the card id is
        // the number 7.
        String form = """
                {"cardId": 7, "nameoncard": "Holder One", "ledgerId": {"ledger_id": "LED-100", "asset_type": "GBP"}}""";
        // The numeric card id comes back as the string 7, and currency GBP matches the asset type
        // in the form.
        call(HttpMethod.POST, "/manageCard/managedCards" + HOST, null, form)
                .andExpect(jsonPath("$.id").value("7")).andExpect(jsonPath("$.name").value("Holder One"))
                .andExpect(jsonPath("$.cardType").isNotEmpty()).andExpect(jsonPath("$.currency").value("GBP"))
                .andExpect(jsonPath("$.expiryDate").isNotEmpty());
    }

    @Test
    void formWithoutLedgerFails() {
        // Without the ledgerId object the request throws, and MockMvc surfaces that as
        // ServletException.
        assertThrows(ServletException.class, () -> call(HttpMethod.POST, "/manageCard/managedCards" + HOST, null,
                "{\"cardId\": 7, \"nameoncard\": \"Holder One\"}"));
    }
}
