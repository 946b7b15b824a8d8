/*
 * Cardholder details nested in a card order body, written from the private fields under their own
 * snake_case names; each chained setter sets one field and returns this.
 */
package com.ralrezo.BNKCards.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

import java.util.Map;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class CardholderupdateCardholder {

    private String email;
    private String first_name;
    private String last_name;
    /**
     * Only M or F fit here, and Jackson writes the enum by its constant name.
     */
    private GenderEnum gender;
    /**
     * Kept as text, so the date format is whatever the caller passes, for example 1990-04-01.
     */
    private String date_of_birth;
    private String mobile_ext;
    private String mobile_no;
    /**
     * Written as a nested JSON object with the map's own keys, so the caller decides the address
     * shape.
     */
    private Map<String, Object> address;

    public enum GenderEnum {
        M, F
    }

    public CardholderupdateCardholder email(String email) {
        this.email = email;
        return this;
    }

    public CardholderupdateCardholder first_name(String first_name) {
        this.first_name = first_name;
        return this;
    }

    public CardholderupdateCardholder last_name(String last_name) {
        this.last_name = last_name;
        return this;
    }

    public CardholderupdateCardholder gender(GenderEnum gender) {
        this.gender = gender;
        return this;
    }

    public CardholderupdateCardholder date_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
        return this;
    }

    public CardholderupdateCardholder mobile_ext(String mobile_ext) {
        this.mobile_ext = mobile_ext;
        return this;
    }

    public CardholderupdateCardholder mobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
        return this;
    }

    public CardholderupdateCardholder address(Map<String, Object> address) {
        this.address = address;
        return this;
    }
}
