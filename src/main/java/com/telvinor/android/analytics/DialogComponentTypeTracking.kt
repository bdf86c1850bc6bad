/*
 * Component type whose value text trackDialog and the deprecation events send as componentType.
 */
package com.telvinor.android.analytics

enum class DialogComponentTypeTracking(val value: String) {
    DIALOG("dialog");
}
