/*
 * Plain mutable result of an order call, filled by the code that parses the answer and read by its
 * receiver; no value is checked or derived here. Every field is a string that reads null until
 * set, including cid, which is kept apart from clientId. Two tracker links are kept,
 * foodTrackerUrl and shareFoodTrackUrl.
 */
package com.telvinor.android.requests.result;

/**
 * Answer of an order call: the order's number and ids and its food tracker links.
 */
public class OrderRequestResult extends RequestResult {

    private String orderNumber;
    private String clientId;
    private String foodTrackerUrl;
    private String orderId;
    private String cid;
    private String shareFoodTrackUrl;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getFoodTrackerUrl() {
        return foodTrackerUrl;
    }

    public void setFoodTrackerUrl(String foodTrackerUrl) {
        this.foodTrackerUrl = foodTrackerUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getShareFoodTrackUrl() {
        return shareFoodTrackUrl;
    }

    public void setShareFoodTrackUrl(String shareFoodTrackUrl) {
        this.shareFoodTrackUrl = shareFoodTrackUrl;
    }
}
