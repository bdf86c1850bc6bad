/*
 * Carries the fields parsed from an online-payment order response. Each setter simply stores its
 * argument, so a field the response never contained keeps its default.
 */
package com.telvinor.android.requests.result;

public class OrderWithOnlinePaymentRequestResult extends RequestResult {

    /**
     * Strings start null and both booleans start false, so a caller cannot tell an absent element
     * from one holding a value other than "1".
     */
    private String paymentUrl = null;
    /**
     * The parser sets this from the text being exactly "1"; any other text stores false.
     */
    private boolean isExternalPayment = false;
    private String voucherUnFreeze = null;
    private boolean recurringPaymentSuccessful = false;
    /**
     * These string fields have no initialiser, so they default to null like the ones above.
     */
    private String foodTrackerUrl;
    private String shareFoodTrackUrl;
    private String paymentStatusId;
    /**
     * orderNumber, cid and orderInformation are filled by a separate branch of the parser, so any
     * of them can be set alongside one of the fields above.
     */
    private String orderNumber;
    private String cid;
    private String orderInformation;

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public boolean isExternalPayment() {
        return isExternalPayment;
    }

    public void setExternalPayment(boolean isExternalPayment) {
        this.isExternalPayment = isExternalPayment;
    }

    public String getVoucherUnFreeze() {
        return voucherUnFreeze;
    }

    public void setVoucherUnFreeze(String voucherUnFreeze) {
        this.voucherUnFreeze = voucherUnFreeze;
    }

    public boolean isRecurringPaymentSuccessful() {
        return recurringPaymentSuccessful;
    }

    public void setRecurringPaymentSuccessful(boolean recurringPaymentSuccessful) {
        this.recurringPaymentSuccessful = recurringPaymentSuccessful;
    }

    public String getFoodTrackerUrl() {
        return foodTrackerUrl;
    }

    public void setFoodTrackerUrl(String foodTrackerUrl) {
        this.foodTrackerUrl = foodTrackerUrl;
    }

    public String getShareFoodTrackUrl() {
        return shareFoodTrackUrl;
    }

    public void setShareFoodTrackUrl(String shareFoodTrackUrl) {
        this.shareFoodTrackUrl = shareFoodTrackUrl;
    }

    public void setPaymentStatusId(String paymentStatusId) { this.paymentStatusId = paymentStatusId; }

    public String getPaymentStatusId() { return paymentStatusId; }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getOrderInformation() {
        return orderInformation;
    }

    public void setOrderInformation(String orderInformation) {
        this.orderInformation = orderInformation;
    }
}
