/*
 * Checks that the two exposed model beans keep their values between calls, since every call acts
 * on the same shared instance.
 */
package com.ralrezo;

import static org.hamcrest.Matchers.containsString;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

class ModelServicesTest extends AppTest {

    @Test
    void accountModelKeepsWhatIsSet() throws Exception {
        // The PUT reaches the plain setter; its reply is not checked, only its effect on the next
        // read.
        call(HttpMethod.PUT, "/managedAccountModel/name?name=Savings", null, null);
        call(HttpMethod.GET, "/managedAccountModel/name", null, null).andExpect(content().string("Savings"));
        // A GET with a currency parameter reaches the chained setter, whose reply is the whole
        // object: the new currency plus the name kept from the PUT.
        call(HttpMethod.GET, "/managedAccountModel/currency?currency=EUR", null, null)
                .andExpect(jsonPath("$.currency").value("EUR")).andExpect(jsonPath("$.name").value("Savings"));
        call(HttpMethod.GET, "/managedAccountModel/toString", null, null)
                .andExpect(content().string("ManagedAccountModel{id=null, name=Savings, currency=EUR, balance=null}"));
    }

    @Test
    void cardModelKeepsWhatIsSet() throws Exception {
        call(HttpMethod.PUT, "/managedCardModel/cardNumber?cardNumber=4111", null, null);
        call(HttpMethod.GET, "/managedCardModel/cardNumber_1", null, null).andExpect(content().string("4111"));
        call(HttpMethod.GET, "/managedCardModel/expiryDate?expiryDate=1229", null, null)
                .andExpect(jsonPath("$.expiryDate").value("1229")).andExpect(jsonPath("$.cardNumber").value("4111"));
        // Only a substring is checked, because the other fields of the shared instance may hold
        // values set by other calls.
        call(HttpMethod.GET, "/managedCardModel/toString", null, null)
                .andExpect(content().string(containsString("cardNumber=4111")));
    }
}
