/*
 * Lists the custom variable keys, each tied to a parameter name.
 */
package com.telvinor.android.common.getfeedback.model

enum class CustomVariables(val paramName: String) {
    ORDER_ID("orderId"),
    RESTAURANT_ID("restaurantId"),
    IS_ACTIVE_ORDER("isActiveOrder"),
    IS_WEB_ORDER("isWebOrder"),
    IS_SHIPPING_TYPE_DELIVERY("isShippingTypeDelivery"),
    IS_CUSTOMER_TYPE_RETURNING("isCustomerTypeReturning"),
    LANGUAGE("language"),
    COUNTRY_CODE("countryCode")
    ;
    /**
     * Returns paramName, so ORDER_ID in a string template reads as orderId rather than ORDER_ID.
     */
    override fun toString() = paramName
}
