/*
 * Models the entry kinds of a cuisine list: show-more button, select-all, id-and-name cuisines and
 * skeleton placeholders, each with a selected flag. Button and skeleton entries default to
 * unselected.
 */
package com.telvinor.android.core.restaurantlist

sealed class CuisineListItem {

    abstract val selected: Boolean

    data class ShowMoreButton(override val selected: Boolean = false): CuisineListItem()
    data class SelectAll(override val selected: Boolean): CuisineListItem()
    data class Cuisine(val id: Int, val name: String, override val selected: Boolean): CuisineListItem()
    data class Skeleton(override val selected: Boolean = false): CuisineListItem()
}
