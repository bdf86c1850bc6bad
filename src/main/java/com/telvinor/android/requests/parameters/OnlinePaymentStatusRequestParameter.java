/*
 * Mutable holder for the values of an online payment status request: payment method texts, a
 * unique payment id, user name, credentials, a save reference and optional Google Pay data. Every
 * field starts null and is filled only through its setter, with no checks. getParameters gives a
 * short text form of the request.
 */
package com.telvinor.android.requests.parameters;

import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel;

public class OnlinePaymentStatusRequestParameter implements RequestParameter {

    /**
     * paymentMethodString and paymentMethod are separate fields with separate accessors; setting
     * one never changes the other.
     */
    private String paymentMethodString;
    private String paymentMethod;
    private String uniquePaymentId;
    private String userName;
    private String credentials;
    private String saveReference;
    private GooglePayRequestDomainModel googlePayData;

    public String getPaymentMethodString() {
        return paymentMethodString;
    }

    public void setPaymentMethodString(String paymentMethodString) {
        this.paymentMethodString = paymentMethodString;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getUniquePaymentId() {
        return uniquePaymentId;
    }

    public void setUniquePaymentId(String uniquePaymentId) {
        this.uniquePaymentId = uniquePaymentId;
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

    public String getSaveReference() {
        return saveReference;
    }

    public void setSaveReference(String saveReference) {
        this.saveReference = saveReference;
    }

    public GooglePayRequestDomainModel getGooglePayData() {
        return googlePayData;
    }

    public void setGooglePayData(GooglePayRequestDomainModel googlePayData) {
        this.googlePayData = googlePayData;
    }

    /**
     * Only paymentMethod and uniquePaymentId appear, so user name and credentials stay out of this
     * text. For method "card" and id "A1" it returns "OnlinePaymentStatusRequestParameter(card,
     * A1)", and an unset field shows as "null".
     */
    public String getParameters() {
        return "OnlinePaymentStatusRequestParameter(" + this.paymentMethod + ", " + this.uniquePaymentId + ")";
    }
}
