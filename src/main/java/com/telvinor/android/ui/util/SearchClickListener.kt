/*
 * Callbacks for clicks on restaurant, dish and omnibus-info items reached from search.
 */
package com.telvinor.android.ui.util

interface SearchClickListener {

    fun onRestaurantItemClick(id: String)
    fun onDishItemClick(id: String, dishId: String)
    fun onOmnibusInfoClickFromSearch()
}
