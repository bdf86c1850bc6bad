/*
 * Soft or forced mechanism text, placed before the app version in componentId.
 */
package com.telvinor.android.analytics

enum class DialogMechanismTracking(val value: String) {
    SOFT("soft"),
    FORCED("forced");
}
