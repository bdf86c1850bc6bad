/*
 * Enumerates five filter categories that transformations report through filterType.
 */
package com.telvinor.android.core.restaurantlist

enum class FilterType {
    SORT,
    MIN_ORDER_AMOUNT,
    RATINGS,
    DISCOUNTS_AND_SAVINGS,
    TOGGLE
}
