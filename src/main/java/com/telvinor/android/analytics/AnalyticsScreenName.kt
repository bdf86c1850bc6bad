/*
 * Screen names with their analytics labels. The companion's get does an exact, case-sensitive
 * reverse lookup, so AnalyticsScreenName["Basket"] gives BASKET and ["basket"] gives null. Labels
 * must stay distinct, or associateBy keeps only the last.
 */
package com.telvinor.android.analytics

enum class AnalyticsScreenName(val screenName: String) {

    LOGIN("Login"),
    SIDEBAR("Side bar"),
    CHECKOUT("Checkout"),
    BASKET("Basket"),
    REGISTRATION("registration"),
    RESTAURANT_LIST("Restaurant list"),
    ORDER_SUCCESS("Order Confirmation"),
    ORDER_HISTORY("Order History"),
    UNDEFINED("-"),
    SERVICE("service"),
    PAY_HUB("Pay Hub"),
    SIDE_MENU("sideMenu"),
    CONFIRMATION("confirmation"),
    INBOX("inbox"),
    MENU("Menu");

    companion object {
        private val map = AnalyticsScreenName.values().associateBy(AnalyticsScreenName::screenName)
        operator fun get(screenName: String) = map[screenName]
    }
}
