/*
 * Parses an online-payment order response into an OrderWithOnlinePaymentRequestResult by tracking
 * which element is open. parseStartTag raises a flag for each recognised element name and
 * parseEndTag lowers it, so the flags describe the element whose text arrives next. processOkTag
 * then reads those flags to decide which result field receives the text. The flags are plain
 * booleans, not depth counters, so a closing tag clears its flag even if an element of the same
 * name is still open around it.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.OrderWithOnlinePaymentRequestResult;

public class XMLOrderWithOnlinePaymentRequestParser extends XMLGenericParser implements RequestParser {

    /**
     * One flag per recognised element; each is true only between that element's start and end tag,
     * and all start false, so text seen before any tag matches nothing.
     */
    private boolean inExternalPayment = false;
    private boolean inPaymentUrl = false;
    private boolean inVoucherUnFreeze = false;
    private boolean inRecurringPaymentSuccessful = false;
    private boolean inFoodTrackerUrl = false;
    private boolean str = false;
    private boolean inPaymentStatusId = false;
    private boolean inOrderNumber = false;
    private boolean inOrderInformation = false;
    private boolean cid = false;

    /**
     * Codes are kept as strings so leading zeros survive; for example "0610" would become 610 as
     * an int.
     */
    public static final String ERROR_PAYPAL_CALLCENTER_CLOSED = "1810";
    public static final String ERROR_PAYU_CALLCENTER_CLOSED = "3113";
    public static final String ERROR_CC_CALLCENTER_CLOSED = "0610";
    public static final String ERROR_GOOGLEPAY_CALLCENTER_CLOSED = "3013";
    public static final String PAYU_NOT_ACCEPTED = "3112";
    public static final String PAYU_FAILURE_1 = "3114";
    public static final String PAYU_FAILURE_2 = "3115";

    /**
     * The result object is created once here, so every parsed field accumulates on the same
     * instance for the parser's whole life.
     */
    public XMLOrderWithOnlinePaymentRequestParser() {
        requestResult = new OrderWithOnlinePaymentRequestResult();
    }

    /**
     * Matching is exact and case-sensitive. A recognised name returns true; any other name returns
     * false and changes no state. "ok" sets the inherited ok flag rather than a field of this
     * class.
     */
    @Override
    protected boolean parseStartTag(String localName) {
        if (localName.equals("ok")) {
            ok = true;
        } else if (localName.equals("ext")) {
            inExternalPayment = true;
        } else if (localName.equals("pi")) {
            inPaymentUrl = true;
        } else if (localName.equals("vuf")) {
            inVoucherUnFreeze = true;
        } else if (localName.equals("rp")) {
            inRecurringPaymentSuccessful = true;
        } else if (localName.equals("ftr")) {
            inFoodTrackerUrl = true;
        } else if (localName.equals("str")) {
            str = true;
        } else if (localName.equals("psi")) {
            inPaymentStatusId = true;
        } else if (localName.equals("oid")) {
            inOrderInformation = true;
        } else if (localName.equals("cid")) {
            cid = true;
        } else if (localName.equals("on")) {
            inOrderNumber = true;
        } else {
            return false;
        }
        return true;
    }

    /**
     * Mirror of parseStartTag: it clears the flag set for the same name and returns true, or
     * returns false for names it does not know.
     */
    @Override
    protected boolean parseEndTag(String localName) {
        if (localName.equals("ok")) {
            ok = false;
        } else if (localName.equals("ext")) {
            inExternalPayment = false;
        } else if (localName.equals("pi")) {
            inPaymentUrl = false;
        } else if (localName.equals("vuf")) {
            inVoucherUnFreeze = false;
        } else if (localName.equals("rp")) {
            inRecurringPaymentSuccessful = false;
        } else if (localName.equals("ftr")) {
            inFoodTrackerUrl = false;
        } else if (localName.equals("str")) {
            str = false;
        } else if (localName.equals("psi")) {
            inPaymentStatusId = false;
        } else if (localName.equals("oid")) {
            inOrderInformation = false;
        } else if (localName.equals("cid")) {
            cid = false;
        } else if (localName.equals("on")) {
            inOrderNumber = false;
        } else {
            return false;
        }
        return true;
    }


    /**
     * Two independent chains decide where the text goes. In the first chain only the earliest true
     * flag wins, so with both inExternalPayment and inPaymentUrl set, only setExternalPayment
     * runs. The external-payment and recurring flags store true only for exactly "1", so "true" or
     * " 1" store false. Example: text "ABC" inside an "on" element alone sets the order number and
     * returns true; inside "vuf" alone it sets voucherUnFreeze and still returns true through the
     * final expression.
     */
    @Override
    protected boolean processOkTag(String chars) {
        if (inExternalPayment) {
            ((OrderWithOnlinePaymentRequestResult) requestResult).setExternalPayment(chars.equals("1"));
        } else if (inPaymentUrl) {
            ((OrderWithOnlinePaymentRequestResult) requestResult).setPaymentUrl(chars);
        } else if (inVoucherUnFreeze) {
            ((OrderWithOnlinePaymentRequestResult) requestResult).setVoucherUnFreeze(chars);
        } else if (inRecurringPaymentSuccessful) {
            ((OrderWithOnlinePaymentRequestResult) requestResult).setRecurringPaymentSuccessful(chars.equals("1"));
        } else if (inFoodTrackerUrl) {
            ((OrderWithOnlinePaymentRequestResult) requestResult).setFoodTrackerUrl(chars);
        } else if (str) {
            ((OrderWithOnlinePaymentRequestResult) requestResult).setShareFoodTrackUrl(chars);
        } else if (inPaymentStatusId) {
            ((OrderWithOnlinePaymentRequestResult) requestResult).setPaymentStatusId(chars);
        }

        // Separate chain from the one above: order number, order information and cid can be stored
        // even when a field above was also set, and the return value reflects both chains.
        if (inOrderNumber) {
            ((OrderWithOnlinePaymentRequestResult) requestResult).setOrderNumber(chars);
        } else if (inOrderInformation) {
            ((OrderWithOnlinePaymentRequestResult) requestResult).setOrderInformation(chars);
        } else if (cid) {
            ((OrderWithOnlinePaymentRequestResult) requestResult).setCid(chars);
        } else {
            // Returns true only when a field in the first chain was set.
            return inExternalPayment || inPaymentUrl || inVoucherUnFreeze || inRecurringPaymentSuccessful
                    || inFoodTrackerUrl || str || inPaymentStatusId;
        }
        return true;
    }
}
