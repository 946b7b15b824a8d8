/*
 * Card shape handed to the client side, flattened to nine strings. Like the account model,
 * @ExposeToClient brings it in through Application's component scan with no scope, so one instance
 * keeps its values across calls. Each field has a chained setter that returns this, a getter and a
 * void setter; the chained setters let one call both set a value and return the whole card.
 */
package com.ralrezo.managedcardmodel;

import com.wavemaker.runtime.service.annotations.ExposeToClient;

@ExposeToClient
public class ManagedCardModel {

    private String id;
    private String name;
    private String cardType;
    /**
     * Holds the bare number text, not the value object that vendor W's ManagedCard carries.
     */
    private String cardNumber;
    private String currency;
    private String mode;
    private String cvv;
    /**
     * Kept as given with no date format check; for example, the test stores 1229.
     */
    private String expiryDate;
    /**
     * Stored as a string, so the balance is kept exactly as given and is never parsed or rounded
     * here.
     */
    private String balance;

    public ManagedCardModel id(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ManagedCardModel name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ManagedCardModel cardType(String cardType) {
        this.cardType = cardType;
        return this;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public ManagedCardModel cardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public ManagedCardModel currency(String currency) {
        this.currency = currency;
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public ManagedCardModel mode(String mode) {
        this.mode = mode;
        return this;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public ManagedCardModel cvv(String cvv) {
        this.cvv = cvv;
        return this;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public ManagedCardModel expiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
        return this;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public ManagedCardModel balance(String balance) {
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
        // Lists all nine fields in declaration order, and any field never set prints as null; for
        // example, setting only cardNumber to 4111 yields cardNumber=4111 alongside id=null.
        return "ManagedCardModel{id=" + id + ", name=" + name + ", cardType=" + cardType + ", cardNumber=" + cardNumber
                + ", currency=" + currency + ", mode=" + mode + ", cvv=" + cvv + ", expiryDate=" + expiryDate
                + ", balance=" + balance + "}";
    }
}
