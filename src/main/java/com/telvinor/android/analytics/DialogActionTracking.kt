/*
 * Dialog actions whose value text fills the dialogAction analytics field.
 */
package com.telvinor.android.analytics

enum class DialogActionTracking(val value: String) {
    VIEW("view"),
    SELECT("select"),
    CANCEL("cancel"),
    DISMISS("dismiss");
}
