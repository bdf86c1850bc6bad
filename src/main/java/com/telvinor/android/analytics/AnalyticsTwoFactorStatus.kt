/*
 * Status texts for two-factor submission events, stored by trackHasSubmitted2FA in errorStatus.
 */
package com.telvinor.android.analytics

enum class AnalyticsTwoFactorStatus(val value: String) {
    SUCCESS("Success"),
    EXPIRED("Error - Expired"),
    INVALID("Error - Invalid"),
    UNKNOWN("Error - Unknown"),
    UNDEFINED("undefined")
}
