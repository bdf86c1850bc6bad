/*
 * Reference-number states, each with the label a tracker receives.
 */
package com.telvinor.android.analytics

enum class AnalyticsTakeawayPayReferenceNumber(val value: String) {
    FILLED("filled"),
    NOT_FILLED("not filled"),
    NOT_APPLICABLE("NA"),
    UNDEFINED("undefined")
}
