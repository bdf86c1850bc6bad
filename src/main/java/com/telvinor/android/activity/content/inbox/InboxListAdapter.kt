/*
 * Binds inbox messages to swipeable rows. Each bind maps the message to a Content value, or to
 * null for unhandled types, and fills the card from it. It then attaches a tap handler that looks
 * the item up again when tapped. Skeleton rows can't be swiped and are never passed to
 * onItemDeleted. Setting selectedPos refreshes the old and new rows so the next bind redraws their
 * selected state. The DiffUtil callback decides which rows are kept or rebound when a new list
 * arrives.
 */
package com.telvinor.android.activity.content.inbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.databinding.InboxRowBinding
import com.telvinor.android.repositories.leanplum.model.BrazeInboxMessage
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.repositories.leanplum.model.Skeleton
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.ui.adapter.SwipeableHolder
import com.telvinor.android.ui.adapter.SwipeableListAdapter

/**
 * The inbox list. Rows show title, subtitle, date and image; a row swiped away is reported to
 * [onItemDeleted], a tapped row to [onItemClick]. Skeleton rows (shown while loading) are blank
 * and can be neither tapped nor swiped. [selectedPos] marks the row whose details are shown beside
 * the list on tablets.
 */
class InboxListAdapter(
    private val onItemClick: (InboxMessage, Int) -> Unit,
    private val onItemDeleted: (InboxMessage, Int) -> Unit,
) : SwipeableListAdapter<InboxMessage, InboxListAdapter.InboxViewHolder>(diffCallback) {

    var selectedPos: Int = RecyclerView.NO_POSITION
        set(value) {
            // Both the old and the new row are refreshed, so the old one loses its highlight and
            // the new one gains it. Positions at or past itemCount are skipped: with 4 items,
            // moving from 2 to 5 refreshes only row 2.
            val previous = field
            field = value
            if (previous != RecyclerView.NO_POSITION && previous < itemCount) notifyItemChanged(previous)
            if (value != RecyclerView.NO_POSITION && value < itemCount) notifyItemChanged(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder =
        InboxViewHolder(InboxRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        val message = getItem(position)
        val card = holder.binding.inboxItemView
        // A recycled row may still be swiped aside.
        holder.swipeableViewChild.translationX = 0f
        holder.binding.inboxDeleteBackgroundActivated.visibility = View.GONE
        holder.binding.root.isSelected = position == selectedPos

        val content = message.content()
        // Messages of none of the three mapped types get an empty, read-styled row with no image.
        // The listener is removed and clicks are turned off because a recycled view would
        // otherwise keep the tap handler of the message it showed before.
        if (content == null) {
            card.setData("", "", true, "")
            card.getInboxImage()?.setImageDrawable(null)
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
            return
        }
        card.setData(content.title, content.subtitle, content.isRead, content.date)
        // Without an image view the method stops here, which also skips the tap handler set below.
        val image = card.getInboxImage() ?: return
        // Only a non-null URL that passes isValidUrl is loaded with Glide. Otherwise the drawable
        // is cleared, so a recycled row does not keep an earlier image, and the view is hidden.
        if (content.imageUrl != null && content.imageUrl.isValidUrl()) {
            image.visibility = View.VISIBLE
            Glide.with(image).load(content.imageUrl).into(image)
        } else {
            image.setImageDrawable(null)
            image.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than captured at bind, since rows can shift
            // after binding. NO_POSITION, for example while the row is being removed, drops the
            // tap.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(getItem(adapterPosition), adapterPosition)
        }
    }

    override fun getItemId(position: Int): Long = getItem(position).getItemId()

    override fun isItemSwipeable(position: Int): Boolean = getItem(position) !is Skeleton

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val message = getItem(position)
        if (message !is Skeleton) onItemDeleted(message, position)
    }

    private class Content(
        val title: String,
        val subtitle: String,
        val isRead: Boolean,
        val date: String,
        val imageUrl: String?,
    )

    private fun InboxMessage.content(): Content? = when (this) {
        is TakeawayMessage -> Content(titleText.orEmpty(), subtitleText.orEmpty(), isRead, formattedDate.orEmpty(), imageUrl)
        is LeanplumMessage -> Content(title, subtitle, isRead, formattedDate, imageUrl)
        is BrazeInboxMessage -> Content(title, description, isRead, formattedDate, imageUrl)
        else -> null
    }

    class InboxViewHolder(val binding: InboxRowBinding) : SwipeableHolder(binding.root) {
        override val swipeableView: View
            get() = binding.inboxItemContainer

        override val swipeableViewChild: View
            get() = binding.inboxItemView

        override val backgroundViewActivated: View
            get() = binding.inboxDeleteBackgroundActivated

        override val deleteIcon: View
            get() = binding.inboxDeleteIcon
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<InboxMessage>() {
            // Items match only when class and id match. Skeleton rows must also be the very same
            // instance, so skeletons in a newly built list are never matched to old ones and are
            // replaced rather than rebound.
            override fun areItemsTheSame(oldItem: InboxMessage, newItem: InboxMessage): Boolean =
                oldItem.javaClass == newItem.javaClass && oldItem.getItemId() == newItem.getItemId() &&
                    (oldItem !is Skeleton || oldItem === newItem)

            // Decides whether a matched row needs rebinding. For TakeawayMessage only read state,
            // date, title and subtitle are compared, and the other two types use equals. Any mix
            // of types counts as changed.
            override fun areContentsTheSame(oldItem: InboxMessage, newItem: InboxMessage): Boolean = when {
                oldItem is TakeawayMessage && newItem is TakeawayMessage ->
                    oldItem.isRead == newItem.isRead && oldItem.formattedDate == newItem.formattedDate &&
                        oldItem.titleText == newItem.titleText && oldItem.subtitleText == newItem.subtitleText
                oldItem is LeanplumMessage && newItem is LeanplumMessage -> oldItem == newItem
                oldItem is BrazeInboxMessage && newItem is BrazeInboxMessage -> oldItem == newItem
                else -> false
            }
        }
    }
}
