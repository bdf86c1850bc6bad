/*
 * Names the UI elements that can trigger an event, each with its tracking string.
 */
package com.telvinor.android.domain.analytics.model

enum class AnalyticsTriggerType(val type: String) {
    CTA_BUTTON("cta button"),
    STEPPER("stepper"),
    MENU_SEARCH("menuSearch"),
    MENU("menu"),
    BASKET("basket")
}
