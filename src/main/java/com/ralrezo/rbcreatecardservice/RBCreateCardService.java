/*
 * Builds a Cards model from a form map, but only when ledgerId is set. The form is turned into
 * JSON with Jackson and read back with JsonPath so ledgerId comes out as a map, whose asset_type
 * becomes the currency and whose ledger_id becomes the ledger id.
 */
package com.ralrezo.rbcreatecardservice;

import com.ralrezo.RB_Cards.model.Cards;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.JsonPath;
import com.wavemaker.runtime.service.annotations.HideFromClient;

import java.io.IOException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@HideFromClient
public class RBCreateCardService {

  private static final Logger logger = LoggerFactory.getLogger(RBCreateCardService.class);

  private static final ObjectMapper objectMapper = new ObjectMapper();

  /**
   * This is a java service method.
   */
  public Cards constructCreateCardRequest(Map<String, Object> createCardForm)
    throws IOException {
    // A missing or null ledgerId returns an empty Cards.
    if (createCardForm.get("ledgerId") != null) {
      // ledgerId must be a JSON object, since its value is assigned to a map.
      Map<String, String> ledger = JsonPath.parse(objectMapper.writeValueAsString(createCardForm))
        .read("$.ledgerId");
      // cardId must be an Integer or the cast fails, and the name is read from the lower-case key
      // nameoncard.
      return new Cards()
        .cardId((Integer) createCardForm.get("cardId"))
        .nameOnCard((String) createCardForm.get("nameoncard"))
        .currency(ledger.get("asset_type"))
        .ledgerId(ledger.get("ledger_id"));
    }
    return new Cards();
  }
}
