/*
 * Inbox message built from an id, a read flag, texts, optional URLs and a sent Date, and parcelled
 * automatically through Parcelize. Only formattedDate can change after construction.
 */
package com.telvinor.android.repositories.leanplum.model

import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Date

@Parcelize
data class LeanplumMessage(
    val id: String,
    val isRead: Boolean,
    val imageUrl: String?,
    val title: String,
    val subtitle: String,
    val sentDate: Date,
    val contentURL: String?,
    val contentText: String?,
    val expirationDate: String?,
    var formattedDate: String = ""
) : InboxMessage {

    /**
     * Wraps both times in Calendars and compares the other message to this one, so newer messages
     * sort first; a TakeawayMessage is compared by its receivedTime, and any other type compares
     * as equal.
     */
    override fun compareTo(other: InboxMessage): Int =
        Calendar.getInstance().apply { this.timeInMillis = sentDate.time }.let {
            when (other) {
                is TakeawayMessage -> other.receivedTime.compareTo(it)
                is LeanplumMessage -> Calendar.getInstance().apply {
                    this.timeInMillis =
                        other.sentDate.time
                }.compareTo(
                    it
                )
                else -> 0
            }
        }

    override fun getItemId(): Long = id.hashCode().toLong()

    override fun getDate() = sentDate
}
