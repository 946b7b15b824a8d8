/*
 * Account shape handed to the client side. @ExposeToClient brings it into Application's component
 * scan, and no scope is given, so one instance is shared and values set by one call remain for the
 * next, as ModelServicesTest checks.
 */
package com.ralrezo.managedaccountmodel;

import com.wavemaker.runtime.service.annotations.ExposeToClient;

@ExposeToClient
public class ManagedAccountModel {

    private String id;
    private String name;
    private String currency;
    private String balance;

    /**
     * Chained form: it returns this, so the caller gets the whole object back with the new value
     * in it.
     */
    public ManagedAccountModel id(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ManagedAccountModel name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ManagedAccountModel currency(String currency) {
        this.currency = currency;
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public ManagedAccountModel balance(String balance) {
        this.balance = balance;
        return this;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    @Override
    public String toString() {
        // Unset fields print as null; for example, name Savings and currency EUR give
        // ManagedAccountModel{id=null, name=Savings, currency=EUR, balance=null}.
        return "ManagedAccountModel{id=" + id + ", name=" + name + ", currency=" + currency + ", balance=" + balance + "}";
    }
}
