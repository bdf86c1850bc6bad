/*
 * Holds the two string lists produced by the recurring-payment parser. The setters keep the given
 * list instance rather than a copy, and each getter returns null until its setter has run.
 */
package com.telvinor.android.requests.result;

import java.util.ArrayList;

public class RecurringPaymentRequestResult extends RequestResult {
    private ArrayList<String> paymentMethodList;
    private ArrayList<String> specialPaymentList;

    public ArrayList<String> getPaymentMethodList() {
        return paymentMethodList;
    }

    public void setPaymentMethodList(ArrayList<String> paymentMethodList) {
        this.paymentMethodList = paymentMethodList;
    }

    public ArrayList<String> getSpecialPaymentList() {
        return specialPaymentList;
    }

    public void setSpecialPaymentList(ArrayList<String> specialPaymentList) {
        this.specialPaymentList = specialPaymentList;
    }
}
