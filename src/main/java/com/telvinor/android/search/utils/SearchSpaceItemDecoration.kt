/*
 * Adds vertical spacing around restaurant and dish rows and their skeleton placeholders in a
 * RecyclerView built with Epoxy. For each child, the decoration looks up its Epoxy model and
 * applies offsets only when shouldAddSpacing accepts that model. Every accepted item gets bottom
 * spacing, and only the item at adapter position 0 also gets top spacing.
 */
package com.telvinor.android.search.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.telvinor.android.search.epoxy.models.DishEpoxyModel
import com.telvinor.android.search.epoxy.models.DishSkeletonEpoxyModel
import com.telvinor.android.search.epoxy.models.RestaurantEpoxyModel
import com.telvinor.android.search.epoxy.models.RestaurantSkeletonEpoxyModel

internal class SearchSpaceItemDecoration(val verticalSpacing: Int) : RecyclerView.ItemDecoration() {

    /**
     * With verticalSpacing 16, the first item gets 16 at the top and 16 at the bottom, and each
     * later item gets 0 and 16, so every gap is 16.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A holder that is not an EpoxyViewHolder yields a null model, which shouldAddSpacing
        // rejects, so that view keeps zero offsets.
        val epoxyHolder = parent.getChildViewHolder(view) as? EpoxyViewHolder

        if (shouldAddSpacing(epoxyHolder?.model)) {
            outRect.bottom = verticalSpacing
            outRect.top = if (position == 0) verticalSpacing else 0
        }
    }

    fun shouldAddSpacing(epoxyModel: EpoxyModel<*>?) = epoxyModel is RestaurantEpoxyModel ||
            epoxyModel is DishEpoxyModel ||
            epoxyModel is RestaurantSkeletonEpoxyModel ||
            epoxyModel is DishSkeletonEpoxyModel
}
