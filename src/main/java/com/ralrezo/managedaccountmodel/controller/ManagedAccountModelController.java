/*
 * Publishes the getters, setters and fluent methods of one injected ManagedAccountModel as HTTP
 * endpoints under /managedAccountModel. Every handler calls straight into that same instance and
 * returns its result, so a PUT setter and a later GET getter act on the same object. Query
 * parameters are all optional and arrive as null when absent.
 */
package com.ralrezo.managedaccountmodel.controller;

import com.ralrezo.managedaccountmodel.ManagedAccountModel;
import com.wavemaker.tools.api.core.annotations.WMAccessVisibility;
import com.wavemaker.tools.api.core.models.AccessSpecifier;
import com.wordnik.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "ManagedAccountModelController", description = "controller class for java service execution")
@RequestMapping("/managedAccountModel")
public class ManagedAccountModelController {
    /**
     * A single injected instance serves every request to this controller, so concurrent requests
     * all reach this same object.
     */
    @Autowired
    private ManagedAccountModel managedAccountModel;

    /**
     * GET on /balance with a parameter calls the fluent balance method, while PUT on the same path
     * goes to setBalance below; the HTTP method alone picks the handler.
     */
    @RequestMapping(value = "/balance", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public ManagedAccountModel balance(@RequestParam(value = "balance", required = false) String balance) {
        return managedAccountModel.balance(balance);
    }

    @RequestMapping(value = "/currency", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public ManagedAccountModel currency(@RequestParam(value = "currency", required = false) String currency) {
        return managedAccountModel.currency(currency);
    }

    /**
     * The _1 suffix keeps the plain getter off /balance, which the fluent GET already uses. For id
     * and name the scheme is reversed, with the getter on the plain path and the fluent call on
     * _1.
     */
    @RequestMapping(value = "/balance_1", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public String getBalance() {
        return managedAccountModel.getBalance();
    }

    @RequestMapping(value = "/currency_1", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public String getCurrency() {
        return managedAccountModel.getCurrency();
    }

    @RequestMapping(value = "/id", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public String getId() {
        return managedAccountModel.getId();
    }

    @RequestMapping(value = "/name", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public String getName() {
        return managedAccountModel.getName();
    }

    /**
     * The fluent id call lives on /id_1 because GET /id is taken by getId above.
     */
    @RequestMapping(value = "/id_1", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public ManagedAccountModel id(@RequestParam(value = "id", required = false) String id) {
        return managedAccountModel.id(id);
    }

    @RequestMapping(value = "/name_1", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public ManagedAccountModel name(@RequestParam(value = "name", required = false) String name) {
        return managedAccountModel.name(name);
    }

    /**
     * Setters return void, so Spring answers these PUTs with an empty body.
     */
    @RequestMapping(value = "/balance", method = RequestMethod.PUT)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public void setBalance(@RequestParam(value = "balance", required = false) String balance) {
        managedAccountModel.setBalance(balance);
    }

    @RequestMapping(value = "/currency", method = RequestMethod.PUT)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public void setCurrency(@RequestParam(value = "currency", required = false) String currency) {
        managedAccountModel.setCurrency(currency);
    }

    @RequestMapping(value = "/id", method = RequestMethod.PUT)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public void setId(@RequestParam(value = "id", required = false) String id) {
        managedAccountModel.setId(id);
    }

    @RequestMapping(value = "/name", method = RequestMethod.PUT)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public void setName(@RequestParam(value = "name", required = false) String name) {
        managedAccountModel.setName(name);
    }

    /**
     * Overrides the controller's own toString, so anything that prints this controller, not just
     * the /toString endpoint, shows the model's text.
     */
    @RequestMapping(value = "/toString", method = RequestMethod.GET)
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)
    public String toString() {
        return managedAccountModel.toString();
    }
}
