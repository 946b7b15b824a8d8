/*
 * Turns a card form map into request models for a managed card, for an upgrade to a physical card,
 * and for activation. The two form-reading methods both turn the form into JSON with Jackson and
 * use JsonPath to pull out the billingAddress sub-map. They then copy its fields under new names,
 * such as street to addressLine1 and postalCode to postCode. The static mapper is the only shared
 * state, and the methods can be called in any order.
 */
package com.ralrezo.wvrcreatecardservice;

import com.ralrezo.wvrCards.model.DeliveryAddress;
import com.ralrezo.wvrCards.model.IdPhysicalBody;
import com.ralrezo.wvrCards.model.ManagedCardRequest;
import com.ralrezo.wvrCards.model.PhysicalActivateBody;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.JsonPath;
import com.wavemaker.commons.WMRuntimeException;
import com.wavemaker.runtime.service.annotations.HideFromClient;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@HideFromClient
public class WvrCreateCardService {

  private static final Logger logger = LoggerFactory.getLogger(WvrCreateCardService.class);

  private static final ObjectMapper objectMapper = new ObjectMapper();

  /**
   * This is a java service method.
   */
  public ManagedCardRequest constructWvrCardRequest(Map<String, Object> createCardForm,
                                                    String profileId) {
    // LinkedHashMap keeps the keys in the order they are put.
    Map<String, String> billingAddress = new LinkedHashMap<String, String>();
    try {
      Map<String, Object> address = JsonPath
        .parse(objectMapper.writeValueAsString(createCardForm))
        .read("$.billingAddress");

      // Each address key must be present and non-null, or toString throws a NullPointerException.
      billingAddress.put("addressLine1", address.get("street").toString());
      billingAddress.put("addressLine2", address.get("buildingOrAddressLine2").toString());
      billingAddress.put("city", address.get("city").toString());
      billingAddress.put("postCode", address.get("postalCode").toString());
      billingAddress.put("state", address.get("state").toString());
      billingAddress.put("country", address.get("country").toString());
    } catch (JsonProcessingException e) {
      // The checked parse error is wrapped in an unchecked WMRuntimeException, so this method,
      // unlike upgradeCardToPhysical, declares no exception.
      throw new WMRuntimeException("Exception occurred while parsing address", e);
    }

    // Every named form field must be non-null, and the tag loses all whitespace, so "my tag 1"
    // becomes "mytag1".
    return new ManagedCardRequest()
      .profileId(profileId)
      .nameOnCard(createCardForm.get("nameOnCard").toString())
      .currency(createCardForm.get("currency").toString())
      .friendlyName(createCardForm.get("friendlyName").toString())
      .mode(createCardForm.get("mode").toString())
      .cardholderMobileNumber(createCardForm.get("cardholderMobileNumber").toString())
      .tag(createCardForm.get("tag").toString().replaceAll("\\s", ""))
      .billingAddress(billingAddress);
  }


  public IdPhysicalBody upgradeCardToPhysical(Map<String, Object> createCardForm)
    throws IOException {
    // Delivery goes to the billing address, and the JSON error is passed on as IOException.
    Map<String, Object> deliveryAddr = JsonPath
      .parse(objectMapper.writeValueAsString(createCardForm))
      .read("$.billingAddress");

    // nameOnCard fills both name and surname.
    DeliveryAddress deliveryAddress = new DeliveryAddress()
      .name(createCardForm.get("nameOnCard").toString())
      .surname(createCardForm.get("nameOnCard").toString())
      .addressLine1(deliveryAddr.get("street").toString())
      .addressLine2(deliveryAddr.get("buildingOrAddressLine2").toString())
      .city(deliveryAddr.get("city").toString())
      .postCode(deliveryAddr.get("postalCode").toString())
      .state(deliveryAddr.get("state").toString())
      .country(deliveryAddr.get("country").toString());

    // The delivery method and the activation code are fixed values, not taken from the form.
    return new IdPhysicalBody()
      .deliveryMethod("STANDARD_DELIVERY")
      .deliveryAddress(deliveryAddress)
      .activationCode("123456");
  }

  public PhysicalActivateBody physicalCardActivate() {
    // This is the same fixed activation code that upgradeCardToPhysical sets.
    return new PhysicalActivateBody().activationCode("123456");
  }
}
