package com.telvinor.android.core.restaurantlist

/**
 * Sealed, so every row kind on the filter page is declared in this package.
 */
internal sealed class FilterPageListItem
