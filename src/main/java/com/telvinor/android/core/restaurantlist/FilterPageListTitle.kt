/*
 * Wraps a transformation class reference as a FilterPageListItem variant.
 */
package com.telvinor.android.core.restaurantlist

internal class FilterPageListTitle(val filterClass: Class<out RestaurantListTransformation<out Any?>>) : FilterPageListItem() {}
