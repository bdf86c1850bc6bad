/*
 * The tracker back ends that with() and setSharedId can send to.
 */
package com.telvinor.android.analytics

enum class AnalyticsSolutions {
    GOOGLE_ANALYTICS,
    FIREBASE_ANALYTICS,
    ADJUST,
    LEANPLUM
}
