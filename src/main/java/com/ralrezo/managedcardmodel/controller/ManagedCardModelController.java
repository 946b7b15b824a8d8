/*
 * Maps every accessor, mutator and fluent method of one injected ManagedCardModel onto HTTP
 * endpoints under /managedCardModel, following the account-model controller's pattern for nine
 * card fields. Each handler makes exactly one call on that shared instance and returns its result,
 * so PUT setters act on the same object the GET getters read. Paths follow the field name, and an
 * _1 suffix separates a getter from a fluent method that would otherwise share a GET path. All
 * query parameters are optional and are passed on as null when missing.
 */
package com.ralrezo.managedcardmodel.controller;

import com.ralrezo.managedcardmodel.ManagedCardModel;
import com.wavemaker.tools.api.core.annotations.WMAccessVisibility;
import com.wavemaker.tools.api.core.models.AccessSpecifier;
import com.wordnik.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "ManagedCardModelController", description = "controller class for java service execution")
@RequestMapping("/managedCardModel")
public class ManagedCardModelController {
    /**
     * Injected once and never reassigned; every request, from any client, acts on this same object
     * rather than on a per-request copy.
     */
    @Autowired
    private ManagedCardModel managedCardModel;

    /**
     * For balance, cardNumber, cardType, currency, cvv and expiryDate, the fluent method takes the
     * plain GET path and the getter moves to the _1 path; PUT on the plain path goes to the
     * setter.
     */
    @RequestMapping(value = "/balance", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public ManagedCardModel balance(@RequestParam(value = "balance", required = false) String balance) {
        return managedCardModel.balance(balance);
    }

    @RequestMapping(value = "/cardNumber", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public ManagedCardModel cardNumber(@RequestParam(value = "cardNumber", required = false) String cardNumber) {
        return managedCardModel.cardNumber(cardNumber);
    }

    @RequestMapping(value = "/cardType", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public ManagedCardModel cardType(@RequestParam(value = "cardType", required = false) String cardType) {
        return managedCardModel.cardType(cardType);
    }

    @RequestMapping(value = "/currency", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public ManagedCardModel currency(@RequestParam(value = "currency", required = false) String currency) {
        return managedCardModel.currency(currency);
    }

    /**
     * The security code travels as a query parameter and is handed to the model unchanged.
     */
    @RequestMapping(value = "/cvv", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public ManagedCardModel cvv(@RequestParam(value = "cvv", required = false) String cvv) {
        return managedCardModel.cvv(cvv);
    }

    @RequestMapping(value = "/expiryDate", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public ManagedCardModel expiryDate(@RequestParam(value = "expiryDate", required = false) String expiryDate) {
        return managedCardModel.expiryDate(expiryDate);
    }

    /**
     * The getter sits on the _1 path because GET /balance already routes to the fluent balance
     * method.
     */
    @RequestMapping(value = "/balance_1", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public String getBalance() {
        return managedCardModel.getBalance();
    }

    /**
     * Like the other _1 getters, this reads from the same instance that PUT /cardNumber writes.
     */
    @RequestMapping(value = "/cardNumber_1", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public String getCardNumber() {
        return managedCardModel.getCardNumber();
    }

    @RequestMapping(value = "/cardType_1", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public String getCardType() {
        return managedCardModel.getCardType();
    }

    @RequestMapping(value = "/currency_1", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public String getCurrency() {
        return managedCardModel.getCurrency();
    }

    @RequestMapping(value = "/cvv_1", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public String getCvv() {
        return managedCardModel.getCvv();
    }

    @RequestMapping(value = "/expiryDate_1", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public String getExpiryDate() {
        return managedCardModel.getExpiryDate();
    }

    /**
     * From here the scheme flips: id, mode and name put the getter on the plain GET path and the
     * fluent method on _1.
     */
    @RequestMapping(value = "/id", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public String getId() {
        return managedCardModel.getId();
    }

    @RequestMapping(value = "/mode", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public String getMode() {
        return managedCardModel.getMode();
    }

    @RequestMapping(value = "/name", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public String getName() {
        return managedCardModel.getName();
    }

    /**
     * Fluent methods return whatever ManagedCardModel the call yields, and that object is written
     * as the response body.
     */
    @RequestMapping(value = "/id_1", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public ManagedCardModel id(@RequestParam(value = "id", required = false) String id) {
        return managedCardModel.id(id);
    }

    @RequestMapping(value = "/mode_1", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public ManagedCardModel mode(@RequestParam(value = "mode", required = false) String mode) {
        return managedCardModel.mode(mode);
    }

    @RequestMapping(value = "/name_1", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public ManagedCardModel name(@RequestParam(value = "name", required = false) String name) {
        return managedCardModel.name(name);
    }

    /**
     * Each setter shares its path with a GET handler and is told apart only by the PUT method;
     * with a void return, Spring replies with an empty body.
     */
    @RequestMapping(value = "/balance", method = RequestMethod.PUT)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public void setBalance(@RequestParam(value = "balance", required = false) String balance) {
        managedCardModel.setBalance(balance);
    }

    @RequestMapping(value = "/cardNumber", method = RequestMethod.PUT)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public void setCardNumber(@RequestParam(value = "cardNumber", required = false) String cardNumber) {
        managedCardModel.setCardNumber(cardNumber);
    }

    @RequestMapping(value = "/cardType", method = RequestMethod.PUT)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public void setCardType(@RequestParam(value = "cardType", required = false) String cardType) {
        managedCardModel.setCardType(cardType);
    }

    @RequestMapping(value = "/currency", method = RequestMethod.PUT)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public void setCurrency(@RequestParam(value = "currency", required = false) String currency) {
        managedCardModel.setCurrency(currency);
    }

    /**
     * Writes the security code onto the shared instance; a null from a missing parameter is passed
     * to setCvv as is.
     */
    @RequestMapping(value = "/cvv", method = RequestMethod.PUT)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public void setCvv(@RequestParam(value = "cvv", required = false) String cvv) {
        managedCardModel.setCvv(cvv);
    }

    @RequestMapping(value = "/expiryDate", method = RequestMethod.PUT)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public void setExpiryDate(@RequestParam(value = "expiryDate", required = false) String expiryDate) {
        managedCardModel.setExpiryDate(expiryDate);
    }

    /**
     * PUT /id reaches setId while GET /id reaches getId, so a client can write and read back the
     * id on one path.
     */
    @RequestMapping(value = "/id", method = RequestMethod.PUT)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public void setId(@RequestParam(value = "id", required = false) String id) {
        managedCardModel.setId(id);
    }

    @RequestMapping(value = "/mode", method = RequestMethod.PUT)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public void setMode(@RequestParam(value = "mode", required = false) String mode) {
        managedCardModel.setMode(mode);
    }

    @RequestMapping(value = "/name", method = RequestMethod.PUT)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public void setName(@RequestParam(value = "name", required = false) String name) {
        managedCardModel.setName(name);
    }

    /**
     * Because this overrides the controller's own toString, it changes what the controller prints
     * wherever it is logged or concatenated, not only at /toString.
     */
    @RequestMapping(value = "/toString", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public String toString() {
        return managedCardModel.toString();
    }
}
