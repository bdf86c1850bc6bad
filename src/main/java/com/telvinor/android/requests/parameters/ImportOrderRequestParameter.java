package com.telvinor.android.requests.parameters;

import com.telvinor.android.domain.country.model.Country;

/**
 * The account whose earlier orders, placed under this device's client id, are imported.
 */
public class ImportOrderRequestParameter implements RequestParameter {

    private String clientId;
    private Country country;
    private String userName;
    /**
     * Left out of getParameters, so log text never carries it; keep it out when adding fields.
     */
    private String credentials;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    /**
     * Text of the parameters for logs; the credentials stay out of it.
     */
    public String getParameters() {
        // A null country prints "null" instead of throwing; the order is user name, country code,
        // client id.
        return "ImportOrderRequestParameter(" + userName + ", "
                + (country == null ? null : country.getCountryInternalCode()) + ", " + clientId + ")";
    }
}
