/*
 * Epoxy model for a restaurant card placeholder: the base class inflates and binds
 * restaurant_search_card_skeleton, and onBind sets nothing because the layout carries no data.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.RestaurantSearchCardSkeletonBinding

class RestaurantSkeletonEpoxyModel :
    KotlinEpoxyModel<RestaurantSearchCardSkeletonBinding>(
        R.layout.restaurant_search_card_skeleton,
        RestaurantSearchCardSkeletonBinding::bind
    ) {

    /** Static layout, nothing to bind */
    override fun onBind(binding: RestaurantSearchCardSkeletonBinding) = Unit
}
