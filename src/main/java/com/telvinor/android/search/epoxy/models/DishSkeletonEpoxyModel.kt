/*
 * Placeholder row for a dish search card. It only binds the skeleton layout and sets no data, and
 * the class has no fields, so every instance draws the same thing.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.DishSearchCardSkeletonBinding

class DishSkeletonEpoxyModel : KotlinEpoxyModel<DishSearchCardSkeletonBinding>(
    R.layout.dish_search_card_skeleton,
    { v -> DishSearchCardSkeletonBinding.bind(v) }
) {
    override fun onBind(binding: DishSearchCardSkeletonBinding) = binding.bindContent()

    private fun DishSearchCardSkeletonBinding.bindContent() {
        // Nothing to be done here
    }
}
