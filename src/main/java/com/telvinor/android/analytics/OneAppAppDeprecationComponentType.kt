/*
 * Component name text that the app deprecation dialog events send as componentName.
 */
package com.telvinor.android.analytics

enum class OneAppAppDeprecationComponentType(val value: String) {
    APP_DEPRECATION("appDepreciation")
}
