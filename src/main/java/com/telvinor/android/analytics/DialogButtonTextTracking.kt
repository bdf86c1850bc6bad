/*
 * Button labels whose value text trackDialog sends as dialogButtonText.
 */
package com.telvinor.android.analytics

enum class DialogButtonTextTracking(val value: String) {
    CANCEL("cancel"),
    CONTINUE("continue");
}
