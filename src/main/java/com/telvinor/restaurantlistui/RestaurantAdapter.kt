/*
 * Drives a RecyclerView of RestaurantListCard rows through ListAdapter diffing. submitList
 * replaces the rows and clears the closed-restaurant report flag. Each row type maps to a view
 * type constant, which chooses a layout in onCreateViewHolder and a bind path in onBindViewHolder.
 * Three mutable flags, omnibus, clickable and the closed-restaurant report, are shared by all
 * holders, and the inner holder classes read them at bind or tap time.
 */
package com.telvinor.restaurantlistui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.ui.util.HeaderItemDecoration
import com.telvinor.android.ui.widget.RestaurantCard

/**
 * The restaurant list: section headers, restaurant cards and loading skeletons. A tap on a card
 * reports its position and restaurant; the info icon of a section header opens the omnibus info
 * while omnibus is enabled. It also tells the sticky header decoration which title to draw.
 */
class RestaurantAdapter(
    private val onRestaurantClicked: (Int, RestaurantListCard.Restaurant) -> Unit,
    private val onOmnibusInfoClicked: () -> Unit,
    isOmnibusEnabled: Boolean?
) : ListAdapter<RestaurantListCard, RecyclerView.ViewHolder>(RestaurantListCardDiffCallback),
    HeaderItemDecoration.SectionCallback {

    /**
     * A null omnibus setting is treated as disabled.
     */
    private var isOmnibusEnabled: Boolean = isOmnibusEnabled ?: false
    /**
     * Read when a card is tapped, not when it is bound, so changing it takes effect on already
     * bound rows without rebinding.
     */
    private var isClickable: Boolean = true

    // Reported once per list, so the closed restaurant tracking fires a single time.
    private var hasReportedClosedRestaurant = false

    /**
     * A null value counts as false. Only a real change rebinds every row, so section headers show
     * or hide their info icon; setting the same value twice causes no rebind.
     */
    fun setOmnibusEnabled(enabled: Boolean?) {
        val newValue = enabled ?: false
        if (newValue != isOmnibusEnabled) {
            isOmnibusEnabled = newValue
            notifyItemRangeChanged(0, itemCount)
        }
    }

    fun setClickable(clickable: Boolean) {
        isClickable = clickable
    }

    /**
     * Number of rows that are not section headers.
     */
    fun getItemCountWithoutHeader(): Int = currentList.count { !it.isHeader() }

    /**
     * True the first time a closed restaurant is at or above the given position.
     */
    fun hasSeenClosedRestaurant(lastVisiblePosition: Int): Boolean {
        // Returns false once a report has been made for the current list, and for NO_POSITION,
        // which the caller gets when nothing is visible.
        if (hasReportedClosedRestaurant || lastVisiblePosition == RecyclerView.NO_POSITION) return false
        // take(n) keeps positions 0 to lastVisiblePosition and clamps at the list size; for
        // example, lastVisiblePosition 3 checks the first four rows, and 50 on a ten-row list
        // checks all ten.
        val seen = currentList.take(lastVisiblePosition + 1)
            .any { it is RestaurantListCard.Restaurant && it.isClosed }
        if (seen) hasReportedClosedRestaurant = true
        return seen
    }

    /**
     * The flag is cleared on every submission, including a resubmission of an equal list, so the
     * next closed restaurant seen can be reported again.
     */
    override fun submitList(list: List<RestaurantListCard>?) {
        hasReportedClosedRestaurant = false
        super.submitList(list)
    }

    // The sticky header shows once the first section header has scrolled off the top.
    override fun shouldShowStickyHeader(position: Int): Boolean {
        // Returns -1 when there is no section header, which falls outside the range and gives
        // false. With the first header at index 1, position 1 gives false and position 2 gives
        // true.
        val firstHeader = currentList.indexOfFirst { it is RestaurantListCard.SectionHeader }
        return firstHeader in 0 until position
    }

    /**
     * Always the first section header's title, whatever the scroll position, and an empty string
     * when the list has none.
     */
    override fun getHeaderTitle(): String =
        currentList.filterIsInstance<RestaurantListCard.SectionHeader>().firstOrNull()?.title.orEmpty()

    /**
     * The when covers every RestaurantListCard case without an else, so adding a new card type
     * forces an update here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is RestaurantListCard.Restaurant -> TYPE_RESTAURANT
        is RestaurantListCard.SectionHeader -> TYPE_SECTION_HEADER
        RestaurantListCard.SkeletonHeader -> TYPE_SKELETON_HEADER
        RestaurantListCard.Skeleton -> TYPE_SKELETON
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_RESTAURANT -> RestaurantViewHolder(inflater.inflate(R.layout.row_restaurant, parent, false))
            // A skeleton header reuses the section header layout; onBindViewHolder gives it an
            // empty title and no info icon.
            TYPE_SECTION_HEADER, TYPE_SKELETON_HEADER ->
                SectionHeaderViewHolder(inflater.inflate(R.layout.row_section_header, parent, false))
            else -> SkeletonViewHolder(inflater.inflate(R.layout.restaurant_skeleton_epoxy_model, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is RestaurantListCard.Restaurant -> (holder as RestaurantViewHolder).bind(item)
            is RestaurantListCard.SectionHeader -> (holder as SectionHeaderViewHolder).bind(item.title, isOmnibusEnabled)
            RestaurantListCard.SkeletonHeader -> (holder as SectionHeaderViewHolder).bind("", false)
            // Skeleton rows have no data to bind; their layout is shown as inflated.
            RestaurantListCard.Skeleton -> Unit
        }
    }

    /**
     * The card is told about recycling before the holder goes back to the pool, so it can release
     * what it holds for the old restaurant.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is RestaurantViewHolder) holder.card.onViewRecycled()
        super.onViewRecycled(holder)
    }

    private fun RestaurantListCard.isHeader() =
        this is RestaurantListCard.SectionHeader || this == RestaurantListCard.SkeletonHeader

    inner class RestaurantViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Accepts a layout whose root is the card, or one that contains a view with id
         * restaurantCard; requireViewById throws if neither applies.
         */
        val card: RestaurantCard = view as? RestaurantCard ?: ViewCompat.requireViewById(view, R.id.restaurantCard)

        fun bind(restaurant: RestaurantListCard.Restaurant) {
            bindRestaurant(card, restaurant)
            // The listener is replaced on each bind and captures this bind's restaurant. The
            // position is read at tap time, so a moved row reports its current index, and a row
            // being removed reports nothing.
            card.setOnClickListener {
                val position = bindingAdapterPosition
                if (isClickable && position != RecyclerView.NO_POSITION) {
                    onRestaurantClicked(position, restaurant)
                }
            }
        }
    }

    inner class SectionHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = ViewCompat.requireViewById(view, R.id.sectionHeaderTitle)
        private val infoIcon: View = ViewCompat.requireViewById(view, R.id.infoIcon)

        fun bind(text: String, showInfo: Boolean) {
            title.text = text
            infoIcon.isVisible = showInfo
            // The listener is attached even while the icon is hidden; a hidden view receives no
            // taps, so only visible icons trigger the callback.
            infoIcon.setOnClickListener { onOmnibusInfoClicked() }
        }
    }

    class SkeletonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Restaurants count as the same row by id, so a changed restaurant is updated in place. The
     * other cards are compared by equality, and the singleton skeleton objects only match
     * themselves.
     */
    private object RestaurantListCardDiffCallback : DiffUtil.ItemCallback<RestaurantListCard>() {
        override fun areItemsTheSame(oldItem: RestaurantListCard, newItem: RestaurantListCard): Boolean =
            when {
                oldItem is RestaurantListCard.Restaurant && newItem is RestaurantListCard.Restaurant -> oldItem.id == newItem.id
                else -> oldItem == newItem
            }

        override fun areContentsTheSame(oldItem: RestaurantListCard, newItem: RestaurantListCard): Boolean =
            oldItem == newItem
    }

    /**
     * The values only need to be distinct. TYPE_SKELETON reaches the else branch of
     * onCreateViewHolder.
     */
    private companion object {
        const val TYPE_RESTAURANT = 0
        const val TYPE_SECTION_HEADER = 1
        const val TYPE_SKELETON_HEADER = 2
        const val TYPE_SKELETON = 3
    }
}
