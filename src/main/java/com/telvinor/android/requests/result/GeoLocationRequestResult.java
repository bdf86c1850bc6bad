/*
 * Plain mutable result, filled by whoever parses the location answer; nothing is checked or
 * derived here. Besides the address parts it carries updateRequest and restaurantIDToProcess, so
 * the receiver can tell which request this answers. Unset strings read null and updateRequest
 * reads false.
 */
package com.telvinor.android.requests.result;

/**
 * Address parts the service resolved for a location, with the request they belong to.
 */
public class GeoLocationRequestResult extends RequestResult {

    private boolean updateRequest;
    private String restaurantIDToProcess;
    private String postcode;
    /**
     * Country is plain text here, not the Country model that the request parameters use.
     */
    private String country;
    private String city;
    private String province;

    public boolean isUpdateRequest() {
        return updateRequest;
    }

    public void setUpdateRequest(boolean updateRequest) {
        this.updateRequest = updateRequest;
    }

    public String getRestaurantIDToProcess() {
        return restaurantIDToProcess;
    }

    public void setRestaurantIDToProcess(String restaurantIDToProcess) {
        this.restaurantIDToProcess = restaurantIDToProcess;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
