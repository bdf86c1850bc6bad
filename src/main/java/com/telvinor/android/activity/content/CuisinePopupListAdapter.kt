/*
 * Fills a popup list of cuisine choices. It labels SelectAll and Cuisine items, marks each row
 * selected from the item's flag, and reports clicks with the item and its position.
 * getSelectedItemPosition finds the first selected entry, and cuisinePopupDiffCallback matches
 * items the same way diffCallback does.
 */
package com.telvinor.android.activity.content

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.telvinor.android.R
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.restaurantlist.CuisineListItem

class CuisinePopupListAdapter(private val onItemClickListener: (CuisineListItem, Int) -> Unit) : ListAdapter<CuisineListItem, CuisinePopupViewHolder>(
    cuisinePopupDiffCallback
) {
    /**
     * This is rebuilt from getItem on every read, so each call walks the whole current list.
     */
    private val items: List<CuisineListItem> get() = (0 until itemCount).map { getItem(it) }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuisinePopupViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cuisine_popup_list_item, parent, false)
        return CuisinePopupViewHolder(view)
    }

    override fun onBindViewHolder(holder: CuisinePopupViewHolder, position: Int) {
        val cuisine = getItem(position)
        val textView = holder.itemView.findViewById<TextView>(R.id.popupCuisineName)
        // Only SelectAll and Cuisine items set the text; other kinds leave the label as the
        // recycled view last showed it.
        if (cuisine is CuisineListItem.SelectAll) {
            textView.text = TextProviderImpl.get(T.restaurants.header.all_option_cuisines)
        } else if (cuisine is CuisineListItem.Cuisine) {
            textView.text = cuisine.name
            textView.tag = null
        }
        holder.itemView.isSelected = cuisine.selected
        textView.setTextColor(ContextCompat.getColorStateList(textView.context, R.color.horizontal_bar_item_text_color))
        holder.itemView.setOnClickListener {
            onItemClickListener(cuisine, position)
        }
    }

    /**
     * Returns the index of the first selected SelectAll or Cuisine item, or 0 when none is
     * selected or the list is empty. For example, [SelectAll, Cuisine A, Cuisine B selected] gives
     * 2.
     */
    fun getSelectedItemPosition(): Int {
        items.forEachIndexed { index, item ->
            val isSelectAll = item is CuisineListItem.SelectAll && item.selected
            val isCuisineSelected = item is CuisineListItem.Cuisine && item.selected
            if (isSelectAll || isCuisineSelected) {
                return index
            }
        }
        return 0
    }
}

/**
 * Cuisines match by id, SelectAll always matches SelectAll, and every other pair must be fully
 * equal.
 */
val cuisinePopupDiffCallback = object : DiffUtil.ItemCallback<CuisineListItem>() {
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
