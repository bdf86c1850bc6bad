/*
 * Shows additives and allergens rows in a RecyclerView, choosing a layout for each row subtype and
 * binding header text, list items, a collapsible warning or randomly sized loading placeholders.
 * getItemViewType returns a layout resource id that onCreateViewHolder inflates directly.
 * onBindViewHolder then fills the view using the same subtype checks. The warning's expanded flag
 * is kept in the adapter so it survives rebinding, and the skeleton width bounds are read from
 * dimensions once the adapter is attached.
 */
package com.telvinor.android.additivesallergens

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.additivesallergens.uimodel.AdditivesAllergensHeader
import com.telvinor.android.additivesallergens.uimodel.AdditivesAllergensHeaderSkeleton
import com.telvinor.android.additivesallergens.uimodel.AdditivesAllergensItemSkeleton
import com.telvinor.android.additivesallergens.uimodel.AdditivesAllergensRow
import com.telvinor.android.additivesallergens.uimodel.AdditivesAllergensText
import com.telvinor.android.additivesallergens.uimodel.AdditivesAllergensTextRow
import com.telvinor.android.additivesallergens.uimodel.AdditivesAllergensWarningRow
import com.telvinor.android.additivesallergens.uimodel.AllergensVerifiedByText
import com.telvinor.android.ui.widget.TakeawayCollapsedTextView
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.toListItem

/**
 * Rows count as the same item only when they are equal. Contents count as the same only when both
 * rows are text rows with equal text, so any other pair of equal rows is still reported as changed
 * and rebound.
 */
internal val diffUtil = object : DiffUtil.ItemCallback<AdditivesAllergensRow>() {
    override fun areItemsTheSame(
        oldItem: AdditivesAllergensRow,
        newItem: AdditivesAllergensRow
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: AdditivesAllergensRow,
        newItem: AdditivesAllergensRow
    ): Boolean {
        val oldText = (oldItem as? AdditivesAllergensTextRow)?.text
        val newText = (newItem as? AdditivesAllergensTextRow)?.text
        return oldText == newText && oldItem is AdditivesAllergensTextRow && newItem is AdditivesAllergensTextRow
    }
}

class AdditivesAllergensAdapter :
    ListAdapter<AdditivesAllergensRow, AdditivesAllergensViewHolder>(diffUtil) {

    /**
     * Every bind of the warning row reads this flag, so a recycled or rebound view returns to the
     * state the user last chose.
     */
    var warningMessageExpanded = false
        private set

    companion object {
        const val DEFAULT_SKELETON_MIN_WIDTH = 30
        const val DEFAULT_SKELETON_MAX_WIDTH = 30
    }

    /**
     * These stay at the defaults, giving a fixed 30-pixel width, until onAttachedToRecyclerView
     * replaces them with dimension values.
     */
    private var skeletonMinWidth = DEFAULT_SKELETON_MIN_WIDTH
    private var skeletonMaxWidth = DEFAULT_SKELETON_MAX_WIDTH

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        skeletonMaxWidth =
            recyclerView.resources.getDimensionPixelSize(R.dimen.aa_skeleton_maxwidth)
        skeletonMinWidth =
            recyclerView.resources.getDimensionPixelSize(R.dimen.aa_skeleton_minwidth)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditivesAllergensViewHolder {
        // viewType is the layout resource id returned by getItemViewType, so it can be inflated as
        // is.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return AdditivesAllergensViewHolder(view)
    }

    override fun onBindViewHolder(holder: AdditivesAllergensViewHolder, position: Int) {
        val item = getItem(position)
        if (item is AdditivesAllergensHeader) {
            (holder.itemView as TextView).text = item.text
        } else if (item is AdditivesAllergensWarningRow) {
            bindWarningMessage(item, holder)
        } else if (item is AdditivesAllergensText) {
            (holder.itemView as TextView).text = item.text.toListItem()
        } else if (item is AdditivesAllergensHeaderSkeleton) {
            // We currently have nothing to do here
        } else if (item is AdditivesAllergensItemSkeleton) {
            // The width falls in [min, max) because Math.random is always below 1. For example,
            // min 20 and max 60 give a range of 40 and widths from 20 to 59.
            val range = skeletonMaxWidth - skeletonMinWidth
            holder.itemView.layoutParams.width =
                skeletonMinWidth + (Math.random() * range).toInt()
        } else if (item is AllergensVerifiedByText) {
            (holder.itemView as TextView).text = item.text
        }
    }

    private fun bindWarningMessage(
        warningRow: AdditivesAllergensWarningRow,
        holder: AdditivesAllergensViewHolder
    ) {
        holder.itemView.findViewById<TakeawayTextView>(R.id.aa_warning_question).text =
            warningRow.aaWarningQuestion
        val warningTextView =
            holder.itemView.findViewById<TakeawayCollapsedTextView>(R.id.aa_warning_collapsed_text)
        warningTextView.configure(
            warningRow.text,
            textExpand = warningRow.readMoreText,
            textCollapse = warningRow.readLessText
        )

        // Applying the stored state on every bind stops a recycled view from keeping an earlier
        // expansion.
        if (warningMessageExpanded) {
            warningTextView.expand()
        } else {
            warningTextView.collapse()
        }

        // notifyChanges is false because the view already shows the new state, and notifying would
        // rebind this row while it is being toggled.
        warningTextView.expandCollapseListener = { expanded ->
            setWarningMessageExpanded(expanded = expanded, notifyChanges = false)
        }
    }

    @LayoutRes
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Each row subtype maps to its own layout, and a row of any other subtype throws.
        return when (item) {
            is AdditivesAllergensHeader -> R.layout.aa_header
            is AdditivesAllergensWarningRow -> R.layout.aa_warning
            is AdditivesAllergensText -> R.layout.aa_item
            is AdditivesAllergensHeaderSkeleton -> R.layout.aa_header_skeleton
            is AdditivesAllergensItemSkeleton -> R.layout.aa_item_skeleton
            is AllergensVerifiedByText -> R.layout.aa_verified_item
            else -> throw IllegalArgumentException(
                "Unknown A&A view type for position $position, item:${
                    getItem(
                        position
                    )
                }"
            )
        }
    }

    /**
     * The state is stored even when the list has no warning row, and only the first warning row
     * found is rebound.
     */
    fun setWarningMessageExpanded(expanded: Boolean, notifyChanges: Boolean = true) {
        warningMessageExpanded = expanded
        val newItem = currentList.firstOrNull { it is AdditivesAllergensWarningRow }
        if (newItem != null && notifyChanges) {
            notifyItemChanged(currentList.indexOf(newItem))
        }
    }
}
