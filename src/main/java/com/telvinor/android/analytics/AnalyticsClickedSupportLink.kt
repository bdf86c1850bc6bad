/*
 * Two nested enums name the screen a support link was tapped from and the kind of support it
 * opened.
 */
package com.telvinor.android.analytics

class AnalyticsClickedSupportLink {

    enum class ReferralScreen(val value: String) {
        TIPPING_INFO("tippinginfo"),
        SIDE_PANEL("sidepanel"),
        ORDER_DETAIL("orderdetail"),
        CONFIRMATION("confirmation")
    }

    enum class SupportType(val value: String) {
        EMAIL("email"),
        CHAT("chat"),
        ASSISTANT("assistant"),
        HELP_CENTER("helpCenter")
    }
}
