/*
 * Dialog kinds whose value text trackDialog sends as dialogType.
 */
package com.telvinor.android.analytics

enum class DialogTypeTracking(val value: String) {
    INFO("info"),
    WARNING("warning"),
    ACTION("action");
}
