/*
 * Shows one dish search result as a card. The layout resource and a view-to-binding function go to
 * KotlinEpoxyModel, and onBind copies the DishUiModel fields into the card, rebuilds its
 * additional-info rows and sets the root's click handler from onClick. As a data class, its
 * equality covers dish and onClick.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.DishEpoxyModelBinding
import com.telvinor.android.search.model.DishUiModel
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

data class DishEpoxyModel(
    val dish: DishUiModel,
    val onClick: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<DishEpoxyModelBinding>(
    R.layout.dish_epoxy_model,
    { v -> DishEpoxyModelBinding.bind(v) }
) {
    override fun onBind(binding: DishEpoxyModelBinding) = binding.bindContent()

    private fun DishEpoxyModelBinding.bindContent() {
        dishCard.dishImage = dish.logoUrl
        dishCard.dishName = dish.dishName
        dishCard.price = dish.price
        dishCard.rating = dish.restaurantRating
        dishCard.totalRatings = dish.restaurantTotalRatings
        dishCard.restaurantName = dish.restaurantName

        // The rows are cleared before the loop, so a view that was bound before keeps no rows from
        // an earlier dish; each entry then fills the row at its own index.
        dishCard.clearAdditionalInfo()
        dish.additionalInfo.forEach {
            dishCard.setAdditionalInfo(
                it.index,
                it.text,
                it.iconRes,
                it.redColor,
                it.greenColor
            )
        }

        root.contentDescription = dish.contentDescription
        // The click handler goes on the whole root view, not on a single child.
        root.setSimpleClickListener(onClick.value)
    }
}
