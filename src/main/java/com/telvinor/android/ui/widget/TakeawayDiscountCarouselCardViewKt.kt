/*
 * Constants for the discount carousel card's elevation and description line limits.
 */
@file:JvmName("TakeawayDiscountCarouselCardViewKt")

package com.telvinor.android.ui.widget

internal const val NO_ELEVATION = 0f

internal const val MAX_LINE_TWO = 2

internal const val MAX_LINE_ONE = 1
