/*
 * Renders cuisine filter items in a list, using a skeleton placeholder row for Skeleton items and
 * a text row for every other item. getItemViewType picks the row type and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder fills only text rows, setting the label, colour,
 * selected state and a click callback that gets the item and its position. diffCallback lets a
 * submitted list update only the rows that changed.
 */
package com.telvinor.android.activity.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.telvinor.android.R
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.restaurantlist.CuisineListItem
import com.telvinor.android.databinding.RowCuisineItemSkeletonBinding
import com.telvinor.android.ui.databinding.RowHorizontalBarItemBinding

class CuisineAdapter(
    private val onItemClickListener: (CuisineListItem, Int) -> Unit
) : ListAdapter<CuisineListItem, CuisineViewHolder<*>>(diffCallback) {

    companion object {
        /**
         * getItemViewType returns these values and onCreateViewHolder switches on them; any other
         * view type makes onCreateViewHolder throw.
         */
        const val TYPE_SKELETON = 2
        const val TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuisineViewHolder<*> {

        return when (viewType) {
            TYPE_ITEM -> {
                CuisineViewHolder(
                    RowHorizontalBarItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_SKELETON -> {
                CuisineViewHolder(
                    RowCuisineItemSkeletonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> error("unknown viewtype $viewType")
        }
    }

    override fun onBindViewHolder(holder: CuisineViewHolder<*>, position: Int) {
        val cuisine = getItem(position)

        // Skeleton rows match no branch here, so they keep their inflated placeholder look.
        when (getItemViewType(position)) {
            TYPE_ITEM -> holder.binding.let { rowHorizontalBarItemBinding ->
                if (rowHorizontalBarItemBinding !is RowHorizontalBarItemBinding) return
                rowHorizontalBarItemBinding.horizontalBarItemText.apply {
                    // The selected state comes from the item's flag for every text row, including
                    // the show-more button.
                    holder.itemView.isSelected = cuisine.selected

                    when (cuisine) {
                        is CuisineListItem.ShowMoreButton -> {
                            // The show-more button gets one fixed colour instead of the state list
                            // the other kinds use, so its text colour does not change with the
                            // row's state.
                            text = TextProviderImpl.get(T.restaurants.categories_filter.show_more)
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.jet_digital_orange
                                )
                            )
                        }

                        is CuisineListItem.SelectAll -> {
                            text = TextProviderImpl.get(T.restaurants.header.all_option_cuisines)
                            setTextColor(ContextCompat.getColorStateList(context, R.color.horizontal_bar_item_text_color))
                        }

                        is CuisineListItem.Cuisine -> {
                            text = cuisine.name
                            // Only cuisine rows clear the tag; the other kinds leave whatever tag
                            // the recycled view had.
                            tag = null
                            setTextColor(ContextCompat.getColorStateList(context, R.color.horizontal_bar_item_text_color))
                        }

                        // Skeleton rows use TYPE_SKELETON and never reach this branch.
                        is CuisineListItem.Skeleton -> Unit
                    }
                }
                rowHorizontalBarItemBinding.root.apply {
                    // This reads the label after the branch above has set it, so the description
                    // matches the visible text.
                    contentDescription = rowHorizontalBarItemBinding.horizontalBarItemText.text
                    setOnClickListener { onItemClickListener(cuisine, position) }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CuisineListItem.Skeleton -> TYPE_SKELETON
            else -> TYPE_ITEM
        }
    }
}

/**
 * Cuisines match by id, and any two SelectAll items match each other, so a change in name or
 * selection updates that row in place. Other kinds match only when they are fully equal.
 */
val diffCallback = object : DiffUtil.ItemCallback<CuisineListItem>() {
    override fun areItemsTheSame(
        oldItem: CuisineListItem,
        newItem: CuisineListItem
    ): Boolean = when {
        oldItem is CuisineListItem.Cuisine && newItem is CuisineListItem.Cuisine -> oldItem.id == newItem.id
        oldItem is CuisineListItem.SelectAll && newItem is CuisineListItem.SelectAll -> true
        else -> oldItem == newItem // we don't care anything besides structural equality here
    }

    override fun areContentsTheSame(
        oldItem: CuisineListItem,
        newItem: CuisineListItem
    ): Boolean {
        return oldItem == newItem
    }
}
