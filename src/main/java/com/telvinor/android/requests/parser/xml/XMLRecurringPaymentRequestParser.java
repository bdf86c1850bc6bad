/*
 * Parses a recurring-payment response into two lists of strings on a
 * RecurringPaymentRequestResult. An "rc" element opens the container, creates both lists and sets
 * the inherited ok flag. Text inside "pm" goes to one list, and text inside "pms" that is also
 * inside "sec" goes to the other. Each list is handed to the result when its enclosing element
 * closes: the payment-method list at the "rc" end tag and the special list at the "sec" end tag.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.RecurringPaymentRequestResult;

import java.util.ArrayList;

public class XMLRecurringPaymentRequestParser extends XMLGenericParser implements RequestParser {

    private boolean inRecurringContainer = false;
    private boolean inPaymentMethod = false;
    private boolean sec = false;
    private boolean inSpecialPaymentMethod = false;

    /**
     * Both lists are null until an "rc" element starts. After a list is handed to the result, its
     * field is reset to null, so the parser drops its own reference.
     */
    private ArrayList<String> paymentMethodList = null;
    private ArrayList<String> specialPaymentList = null;

    public XMLRecurringPaymentRequestParser() {
        requestResult = new RecurringPaymentRequestResult();
    }

    @Override
    protected boolean parseStartTag(String localName) {
        if (localName.equals("rc")) {
            inRecurringContainer = true;
            ok = true;
            paymentMethodList = new ArrayList<>();
            specialPaymentList = new ArrayList<>();
        } else if (localName.equals("pm")) {
            inPaymentMethod = true;
        } else if (localName.equals("pms")) {
            inSpecialPaymentMethod = true;
        } else if (localName.equals("sec")) {
            sec = true;
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean parseEndTag(String localName) {
        if (localName.equals("rc")) {
            inRecurringContainer = false;
            ok = false;
            ((RecurringPaymentRequestResult) requestResult).setPaymentMethodList(paymentMethodList);
            paymentMethodList = null;
        } else if (localName.equals("pm")) {
            inPaymentMethod = false;
        } else if (localName.equals("pms")) {
            inSpecialPaymentMethod = false;
        } else if (localName.equals("sec")) {
            sec = false;
            ((RecurringPaymentRequestResult) requestResult).setSpecialPaymentList(specialPaymentList);
            specialPaymentList = null;
        } else {
            return false;
        }
        return true;
    }


    /**
     * Returns true for any text inside "rc", even text that matches neither branch and is dropped;
     * text outside "rc" returns false. "pm" is checked first, so text under both "pm" and
     * "sec"/"pms" lands only in the payment-method list.
     */
    @Override
    protected boolean processOkTag(String chars) {
        if (inRecurringContainer) {
            if (inPaymentMethod) {
                paymentMethodList.add(chars);
            } else if (sec && inSpecialPaymentMethod) {
                    specialPaymentList.add(chars);
            }
            return true;
        }
        return false;
    }
}
