/*
 * Plain mutable holder for the inputs of a reset password call, read through its getters by
 * whoever builds the request. No field is checked or defaulted, so each reads null until set, and
 * there is no getParameters text as ImportOrderRequestParameter has.
 */
package com.telvinor.android.requests.parameters;

import com.telvinor.android.domain.country.model.Country;

/**
 * Account e-mail, its country and the language of the reset mail (ISO code).
 */
public class ResetPasswordRequestParameter implements RequestParameter {

    private Country country;
    private String language;
    private String email;

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
