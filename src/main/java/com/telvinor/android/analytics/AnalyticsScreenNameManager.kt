/*
 * Screen identifiers as Ints, so callers can ask for a screen without knowing where its value
 * comes from. In the implementation each one is an Android string resource id, which is the kind
 * of Int that AnalyticsEvent.screenName carries to the Firebase tracker.
 */
package com.telvinor.android.analytics

interface AnalyticsScreenNameManager {

    val restaurantList: Int
    val cuisineList: Int
    val filters: Int
    val orderNumber: Int
    val tippingInfo: Int
    val menu: Int
    val menuCategory: Int
    val itemDetails: Int
    val basket: Int
    val checkout: Int
    val reviews: Int
    val info: Int
    val discounts: Int
    val voucher: Int
    val personalData: Int
    val favorites: Int
    val faq: Int
    val privacyStatement: Int
    val termsAndConditions: Int
    val colophon: Int
    val country: Int
    val language: Int
    val createAccount: Int
    val signIn: Int
    val resetPassword: Int
    val signIn2fa: Int
    val confirmation: Int
    val inbox: Int
    val message: Int
    val orderHistory: Int
    val orderDetail: Int
    val search: Int
    val sidePanel: Int
    val createAccountVerification: Int
    val allowanceOverview: Int
    val stampcard: Int

}
