/*
 * Names checkout form fields with readable labels. AnalyticsFormErrorTypeMapper joins a label to
 * an error type, as in "Post Code-Invalid", so changing a label here changes that reported string.
 */
package com.telvinor.android.analytics

enum class AnalyticsCheckoutFieldName(val value: String) {
    ADDRESS("Address"),
    POST_CODE("Post Code"),
    CITY("City"),
    FLAT_NUMBER("Flat number"),
    ACCESS_CODE("Access Code"),
    BLOCK("Block"),
    ENTRANCE("Entrance"),
    FLOOR("Floor"),
    DOOR("Door"),
    APARTMENT("Apartment"),
    INTERCOM("Intercom"),
    COMPANY_NAME("Company name"),
    DELIVERY_NOTE("Delivery note"),
    EMAIL("Email"),
    PHONE("Phone"),
    NAME("Name"),
    DELIVERY_TIME("Delivery time"),
    PICKUP_TIME("Pickup time"),
    PAYMENT_METHOD("Payment method")
}
