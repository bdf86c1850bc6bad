/*
 * Form kinds for analytics; checkout is the only one defined.
 */
package com.telvinor.android.analytics

enum class AnalyticsFormType(val value: String) {
    CHECKOUT("checkout")
}
