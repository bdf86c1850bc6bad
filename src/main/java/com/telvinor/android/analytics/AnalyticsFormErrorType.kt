/*
 * Says whether a form field error is a missing value or an invalid one.
 */
package com.telvinor.android.analytics

enum class AnalyticsFormErrorType(val type: String) {
    MISSING("Missing"),
    INVALID("Invalid")
}
