/*
 * Holds the server time, open status and weekday exactly as the received strings. None of them is
 * parsed or validated here, so callers must interpret the format themselves.
 */
package com.telvinor.android.requests.result;

public class ServerTimeRequestResult extends RequestResult {

    private String serverTime;
    /**
     * Kept as text rather than a boolean or enum, so any value the server sends is preserved
     * unchanged.
     */
    private String restaurantOpenStatus;
    private String weekday;

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {

        this.serverTime = serverTime;
    }

    public String getRestaurantOpenStatus() {
        return restaurantOpenStatus;
    }

    public void setRestaurantOpenStatus(String restaurantOpenStatus) {

        this.restaurantOpenStatus = restaurantOpenStatus;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
