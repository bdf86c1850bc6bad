/*
 * Identifies screens by enum constant for screen-name and assistant analytics events.
 */
package com.telvinor.android.domain.analytics.model.common

enum class ScreenTracking {
    DISH_SEARCH,
    ASSISTANT,
    STAMP_CARDS_OVERVIEW
}
