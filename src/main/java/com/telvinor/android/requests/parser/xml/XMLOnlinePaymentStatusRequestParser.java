/*
 * Parses an online payment status response into an OnlinePaymentStatusRequestResult. Within ok,
 * the on, co, rn, bn, rp, oid and cid children fill order number, client id, restaurant name,
 * franchise, payment reference, order id and cid. Their flags are set and cleared by qualified
 * name, so the shared switch in the base class never sees them.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.OnlinePaymentStatusRequestResult;

public class XMLOnlinePaymentStatusRequestParser extends XMLGenericParser implements RequestParser {
    private boolean on = false;
    private boolean co = false;
    private boolean rn = false;
    private boolean bn = false;
    private boolean ft = false;
    private boolean rp = false;
    private boolean oid = false;
    private boolean cid = false;

    /**
     * The result exists before parsing, so getResult never returns null, even when the document
     * has no ok section.
     */
    public XMLOnlinePaymentStatusRequestParser() {
        requestResult = new OnlinePaymentStatusRequestResult();
    }

    @Override
    protected boolean parseStartTag(String qName) {
        if (qName.equals("ok"))
            ok = true;
        else if (qName.equals("on"))
            on = true;
        else if (qName.equals("co"))
            co = true;
        else if (qName.equals("rn"))
            rn = true;
        else if (qName.equals("bn"))
            bn = true;
        else if (qName.equals("ft"))
            ft = true;
        else if (qName.equals("rp"))
            rp = true;
        else if (qName.equals("oid"))
            oid = true;
        else if (qName.equals("cid"))
            cid = true;
        else
            return false;

        return true;
    }

    @Override
    protected boolean parseEndTag(String qName) {
        if (qName.equals("ok"))
            ok = false;
        else if (qName.equals("on"))
            on = false;
        else if (qName.equals("co"))
            co = false;
        else if (qName.equals("rn"))
            rn = false;
        else if (qName.equals("bn"))
            bn = false;
        else if (qName.equals("ft"))
            ft = false;
        else if (qName.equals("rp"))
            rp = false;
        else if (qName.equals("oid"))
            oid = false;
        else if (qName.equals("cid"))
            cid = false;
        else
            return false;

        return true;
    }

    /**
     * Checked in declaration order, so the first open flag takes the text. An ft element's text
     * returns true without setting any field. rp text must be a decimal integer, such as "123"
     * becoming 123. Otherwise Integer.parseInt throws NumberFormatException, which the catch in
     * parse does not cover. Unclaimed text returns false and goes on to the base class.
     */
    @Override
    protected boolean processOkTag(String chars) {
        if (on)
            ((OnlinePaymentStatusRequestResult) requestResult).setOrderNumber(chars);
        else if (co)
            ((OnlinePaymentStatusRequestResult) requestResult).setClientId(chars);
        else if (rn)
            ((OnlinePaymentStatusRequestResult) requestResult).setRestaurantName(chars);
        else if (bn)
            ((OnlinePaymentStatusRequestResult) requestResult).setRestaurantFranchise(chars);
        else if (ft) {
        } else if (rp)
            ((OnlinePaymentStatusRequestResult) requestResult).setPaymentReference(Integer.parseInt(chars));
        else if (oid)
            ((OnlinePaymentStatusRequestResult) requestResult).setOrderId(chars);
        else if (cid)
            ((OnlinePaymentStatusRequestResult) requestResult).setCid(chars);
        else
            return false;

        return true;
    }

}
