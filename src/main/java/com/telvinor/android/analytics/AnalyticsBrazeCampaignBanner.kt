/*
 * Two nested enums name the form a campaign's content takes and the action taken on it, each with
 * a string value.
 */
package com.telvinor.android.analytics

class AnalyticsBrazeCampaignBanner {

    enum class ContentType(val value: String) {
        BANNER("banner"),
        DIALOG("dialog"),
        TOP("top"),
        BOTTOM("bottom"),
        ITEM("item")
    }

    enum class ContentAction(val value: String) {
        VIEW("view"),
        CLICK("click"),
        DISMISS("dismiss")
    }
}
