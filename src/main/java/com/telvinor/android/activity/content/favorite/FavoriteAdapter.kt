/*
 * Shows favorite restaurants grouped under address header rows in a RecyclerView. Each row's
 * layout resource id is also its view type, so onCreateViewHolder inflates whatever
 * getItemViewType returned. onBindViewHolder fills a row according to its item subtype, and a
 * click on a restaurant row passes its NewFavorite to onItemClick. Only restaurant rows can be
 * swiped, and a swipe passes the favorite to delete. Stable ids come from each item's itemId, and
 * diffCallback uses the same ids to match rows.
 */
package com.telvinor.android.activity.content.favorite

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.core.favorite.FavoriteViewModel.AddressHeader
import com.telvinor.android.core.favorite.FavoriteViewModel.FavoriteListItem
import com.telvinor.android.core.favorite.FavoriteViewModel.Restaurant
import com.telvinor.android.repositories.favorite.model.NewFavorite
import com.telvinor.android.ui.adapter.SwipeableHolder
import com.telvinor.android.ui.adapter.SwipeableListAdapter
import com.telvinor.android.ui.widget.TakeawayFavoriteCardView
import com.telvinor.android.ui.widget.TakeawayTextView

class FavoriteAdapter(
    private val onItemClick: (NewFavorite) -> Unit,
    private val delete: (NewFavorite) -> Unit
) : SwipeableListAdapter<FavoriteListItem, FavoriteAdapter.FavoriteViewHolder>(diffCallback) {

    init {
        // Stable ids make RecyclerView depend on getItemId, so each item's itemId must stay the
        // same for as long as that row is in the list.
        setHasStableIds(true)
    }

    /**
     * viewType is a layout id such as R.layout.favorite_row, so it is inflated directly without a
     * lookup table.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FavoriteViewHolder(LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: FavoriteViewHolder, pos: Int) {
        val favoriteListItem = getItem(pos)

        // Items that are neither Restaurant nor AddressHeader are bound with nothing, but
        // getItemViewType throws for them before binding is reached.
        if (favoriteListItem is Restaurant) {
            bindFavoriteView(holder, favoriteListItem) {
                onItemClick(favoriteListItem.favorite)
            }
        } else if (favoriteListItem is AddressHeader) {
            bindAddressHeaderView(holder, favoriteListItem)
        }
    }

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int,
        position: Int
    ) {
        val item = getItem(position)
        // A header row is ignored here, because isItemSwipeable returns false for it.
        if (item is Restaurant) {
            delete.invoke(item.favorite)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any FavoriteListItem subtype other than these two throws an IllegalStateException.
        return when (val favoriteListItem = getItem(position)) {
            is AddressHeader -> R.layout.favorite_address_header_item
            is Restaurant    -> R.layout.favorite_row
            else             -> throw IllegalStateException("unknown viewType")
        }
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return item.itemId
    }

    private fun bindAddressHeaderView(
        holder: SwipeableHolder,
        favoriteListItem: AddressHeader
    ) {
        holder.itemView.findViewById<TakeawayTextView>(R.id.favoriteAddressHeader)
            .setText(favoriteListItem.address)
    }

    private fun bindFavoriteView(
        holder: SwipeableHolder,
        favoriteListItem: Restaurant,
        onClick: () -> Unit
    ) {
        val favorite = favoriteListItem.favorite
        // The listener is set again on every bind, so a recycled holder calls back with its
        // current favorite and not the one it showed before.
        holder.itemView.setOnClickListener { onClick() }
        holder.itemView.findViewById<TakeawayFavoriteCardView>(R.id.favoriteItemView)
            .apply {
                this.tag = favorite.name
                visibility = View.VISIBLE
                setLogo(favorite.logoURL)
                setName(favorite.name)
                setAddress(favorite.address)
                // joinToString uses ", " by default, so the cuisines Pizza and Sushi appear as
                // "Pizza, Sushi".
                setCuisines(favoriteListItem.cuisines.joinToString())
                setCustomContentDescription(favorite.name, favorite.postcode)
            }
    }

    override fun isItemSwipeable(adapterPosition: Int): Boolean {
        return getItem(adapterPosition) is Restaurant
    }

    /**
     * Each property runs findViewById every time it is read, so the swipe code always gets the
     * views inside the row the holder currently shows.
     */
    class FavoriteViewHolder(itemView: View) : SwipeableHolder(itemView) {

        override val swipeableViewChild: View
            get() = itemView.findViewById(R.id.favoriteItemView)

        override val swipeableView: View
            get() = itemView.findViewById(R.id.favoriteItemContainer)

        override val deleteIcon: View
            get() = itemView.findViewById(R.id.favoriteDeleteIcon)

        override val backgroundViewActivated: View
            get() = itemView.findViewById(R.id.favoriteDeleteBackgroundActivated)

    }
}

/**
 * Rows are the same when their ids match; headers and restaurants are data classes compared by
 * content.
 */
private val diffCallback = object : DiffUtil.ItemCallback<FavoriteListItem>() {
    override fun areItemsTheSame(oldItem: FavoriteListItem, newItem: FavoriteListItem): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem.itemId == newItem.itemId

    // Equality falls back to equals on each item type, which the lint check can't verify on the
    // interface type.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: FavoriteListItem, newItem: FavoriteListItem): Boolean =
        oldItem == newItem
}
