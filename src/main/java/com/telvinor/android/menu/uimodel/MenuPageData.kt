/*
 * Gathers what one menu page needs: the menu, its restaurant, an optional impressum item and
 * display options.
 */
package com.telvinor.android.menu.uimodel

import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.restaurant.model.Restaurant

/**
 * Only impressum is required yet nullable; the flag defaults to false and the age map to empty.
 */
data class MenuPageData(
    val menu: Menu,
    val restaurant: Restaurant,
    val impressum: ImpressumUiModel?,
    val alwaysShowProductInfoButton: Boolean = false,
    val productAgeRestrictions: Map<String, Int> = emptyMap()
)
