/*
 * Exposes card-management operations over HTTP under /manageCard. Each handler forwards its
 * request parameters, the optional authorization header and, where present, the JSON body straight
 * to the injected ManageCardService, and returns its result unchanged. No handler validates or
 * transforms input, and every parameter is optional, so a missing value reaches the service as
 * null.
 */
package com.ralrezo.managecardservice.controller;

import com.ralrezo.managecardservice.ManageCardService;
import com.ralrezo.managedcardmodel.ManagedCardModel;
import com.wavemaker.tools.api.core.annotations.WMAccessVisibility;
import com.wavemaker.tools.api.core.models.AccessSpecifier;
import com.wordnik.swagger.annotations.Api;

import java.io.IOException;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "ManageCardController", description = "controller class for java service execution")
@RequestMapping("/manageCard")
public class ManageCardController {
    /**
     * Injected by Spring and shared by all four handlers; the controller holds no other state.
     */
    @Autowired
    private ManageCardService manageCardService;

    /**
     * GET with query parameters only; the header is read under the name authorization and passed
     * on as is, or as null when absent.
     */
    @RequestMapping(value = "/activatePhysicalCard", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public ManagedCardModel activatePhysicalCard(@RequestParam(value = "hostName", required = false) String hostName, @RequestHeader(value = "authorization", required = false) String authorization, @RequestParam(value = "managedCardId", required = false) String managedCardId) {
        return manageCardService.activatePhysicalCard(hostName, authorization, managedCardId);
    }

    /**
     * The body is bound as a generic map of JSON fields rather than a typed object, so whatever
     * keys the client sends reach the service; an IOException from the service propagates out of
     * the handler.
     */
    @RequestMapping(value = "/managedCards", method = RequestMethod.POST)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public ManagedCardModel createManagedCards(@RequestParam(value = "hostName", required = false) String hostName, @RequestHeader(value = "authorization", required = false) String authorization, @RequestBody Map<String,Object> formData) throws IOException {
        return manageCardService.createManagedCards(hostName, authorization, formData);
    }

    /**
     * Returns a plain String rather than a model, so the response body is that string itself.
     */
    @RequestMapping(value = "/pinForphysicalCard", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public String getPinForPhysicalCard(@RequestParam(value = "hostName", required = false) String hostName, @RequestHeader(value = "authorization", required = false) String authorization, @RequestParam(value = "managedCardId", required = false) String managedCardId) {
        return manageCardService.getPinForPhysicalCard(hostName, authorization, managedCardId);
    }

    /**
     * Takes the card id from the query string and the fields from the JSON body, and forwards both
     * after hostName and authorization.
     */
    @RequestMapping(value = "/managedCardsToPhysical", method = RequestMethod.PUT)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public ManagedCardModel updateManagedCardsToPhysical(@RequestParam(value = "hostName", required = false) String hostName, @RequestHeader(value = "authorization", required = false) String authorization, @RequestParam(value = "managedCardId", required = false) String managedCardId, @RequestBody Map<String,Object> formData) throws IOException {
        return manageCardService.updateManagedCardsToPhysical(hostName, authorization, managedCardId, formData);
    }
}
