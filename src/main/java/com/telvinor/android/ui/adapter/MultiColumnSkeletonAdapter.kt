/*
 * Shows a fixed list of placeholder rows whose view types come from a function the caller supplies
 * for each position. Each of the three type constants maps to its own skeleton layout when a
 * holder is created. Binding only adjusts spacing, because these rows carry no data.
 */
package com.telvinor.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.marginLayoutParams

/**
 * The function passed in should return one of the companion constants, because onCreateViewHolder
 * inflates layouts only for those values.
 */
class MultiColumnSkeletonAdapter(
    val viewTypeByPosition: (position: Int) -> Int
) : RecyclerView.Adapter<MultiColumnSkeletonAdapter.MultiColumnSkeletonViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiColumnSkeletonViewHolder {
        val layoutId = when (viewType) {
            VIEW_TYPE_SKELETON_SECTION -> R.layout.category_item_skeleton
            VIEW_TYPE_SKELETON_PRODUCT -> R.layout.grocery_item_skeleton
            VIEW_TYPE_SKELETON_CATEGORY -> R.layout.category_skeleton
            else -> 0
        }

        val view = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)

        return MultiColumnSkeletonViewHolder(view)

    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeByPosition(position)
    }

    override fun onBindViewHolder(holder: MultiColumnSkeletonViewHolder, position: Int) {
        val heldView = holder.itemView
        val heldViewParams = heldView.marginLayoutParams
        // Both sizes are read from resources on each bind, so they follow the device density.
        val padding16dp = holder.itemView.resources.getDimensionPixelSize(R.dimen.padding16dp)
        val padding12dp = holder.itemView.resources.getDimensionPixelSize(R.dimen.padding12dp)
        when (getItemViewType(position)) {
            // Product and category rows keep their start and top padding and get 16dp of end and
            // bottom padding.
            VIEW_TYPE_SKELETON_PRODUCT, VIEW_TYPE_SKELETON_CATEGORY ->
                heldView.setPadding(heldView.paddingStart, heldView.paddingTop, padding16dp, padding16dp)
            // Section rows are pulled 16dp toward the start by a negative margin and get 12dp
            // below. The values are set outright, so binding a holder again does not add to them.
            VIEW_TYPE_SKELETON_SECTION -> {
                heldViewParams.setMarginStart(-padding16dp)
                heldViewParams.bottomMargin = padding12dp
            }
        }
    }

    /**
     * The row count is always 14, whatever the type function returns.
     */
    override fun getItemCount() = 14

    class MultiColumnSkeletonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val VIEW_TYPE_SKELETON_SECTION = 1
        const val VIEW_TYPE_SKELETON_PRODUCT = 2
        const val VIEW_TYPE_SKELETON_CATEGORY = 3
    }
}
