/*
 * Groups the string-valued enums that describe a campaign banner event: the banner's type, the
 * screen it appeared on, its message, the page opened next, the test variation shown and how it
 * was closed.
 */
package com.telvinor.android.analytics

class AnalyticsCampaignBanner {

    enum class BannerType(val value: String) {
        INTERSTITIAL("interstitial"),
        TOP("top"),
        BOTTOM("bottom")
    }

    enum class BannerReferralScreen(val value: String) {
        SERVICE("service"),
        CONFIRMATION("confirmation"),
        ORDER_DETAILS("orderDetails")
    }

    enum class BannerMessage(val value: String) {
        LOYALTY_BANNER("loyalty")
    }

    enum class FollowingPage(val value: String) {
        LOYALTY_SHOP("loyaltyShop"),
        BOTTOM_SHEET("bottomSheet"),
        FILTER_OPTIONS("filterOptions")
    }

    /**
     * Tells the control group apart from the variant in an experiment.
     */
    enum class Variation(val value: String) {
        CONTROL("control"),
        VARIANT("variant")
    }

    enum class CloseAction(val value: String) {
        TAP("tap"),
        SWIPE("swipe")
    }
}
