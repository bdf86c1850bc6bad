/*
 * Converts parsed sub-area responses to sub-areas, dropping incomplete ones, and lists their
 * names.
 */
@file:JvmName("RestaurantListSubAreaKt")

package com.telvinor.android.repositories.deliveryarea.fallback

fun List<RestaurantListSubAreaResponse>.resolve(baseId: String) = mapNotNull { it.resolve(baseId) }

val List<RestaurantListSubArea>.names get() = map { it.name }
