/*
 * Names each field or checkout area that a validation run can be limited to, passed as scopes to
 * executeValidation.
 */
package com.telvinor.android.checkout.overview

enum class ValidationScope {
    FULL_NAME,
    EMAIL_ADDRESS,
    PHONE_NUMBER,
    STREET_AND_HOUSE_NUMBER,
    POSTCODE,
    CITY,
    ORDER_TIME,
    BASKET,
    PAYMENT_METHOD,
    ACCESS_CODE,
    APARTMENT_NAME,
    COMPANY_NAME,
    DOOR,
    ENTRANCE,
    FLAT_NUMBER,
    FLOOR,
    INTERCOM,
    STOCK,
    TAX_ID
}
