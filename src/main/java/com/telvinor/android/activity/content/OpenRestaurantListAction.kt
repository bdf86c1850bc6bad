/*
 * Reads a RestaurantListLocation from the bundle. When both the bundle and the location exist, it
 * has the fragment's view model open the restaurant list for it; otherwise invoking does nothing.
 */
package com.telvinor.android.activity.content

import android.os.Bundle
import com.telvinor.android.repositories.location.model.RestaurantListLocation

internal class OpenRestaurantListAction(
    private val data: Bundle?,
    private val fragment: CheckoutOverviewFragment
) : () -> Unit {

    override fun invoke() {
        if (data != null) {
            val restaurantListLocation =
                data.getParcelable<RestaurantListLocation>("restaurantListLocation")
            restaurantListLocation?.let {
                fragment.viewModel.openRestaurantList(it)
            }
        }
    }
}
