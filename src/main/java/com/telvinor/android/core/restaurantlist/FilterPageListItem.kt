/*
 * Declares a sealed base type; FilterPageListTitle and FilterPageResetButton extend it.
 */
package com.telvinor.android.core.restaurantlist

sealed class FilterPageListItem
