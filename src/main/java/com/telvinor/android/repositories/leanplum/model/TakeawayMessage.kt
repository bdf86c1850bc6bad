/*
 * Inbox message with a numeric id and a Calendar receive time, made Parcelable by hand. The Parcel
 * constructor reads values in exactly the order that writeToParcel writes them, and CREATOR sends
 * unparcelling to that constructor. compareTo orders this message against TakeawayMessage and
 * LeanplumMessage by time, newest first.
 */
package com.telvinor.android.repositories.leanplum.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TakeawayMessage : InboxMessage {

    var id = 0
        private set
    /**
     * Defaults to the moment of construction, but every constructor overwrites it.
     */
    var receivedTime: Calendar = Calendar.getInstance()
    var isRead = false
    var messageText: String? = ""
        private set
    var titleText: String? = ""
        private set
    var subtitleText: String? = ""
        private set
    var imageUrl: String? = ""
        private set
    var formattedDate: String? = ""

    /**
     * Leaves imageUrl at its empty-string default.
     */
    constructor(
        id: Int,
        receivedTime: Calendar,
        isRead: Boolean,
        messageText: String?,
        titleText: String?,
        subtitle: String?
    ) {
        this.id = id
        this.receivedTime = receivedTime
        this.isRead = isRead
        this.messageText = messageText
        this.subtitleText = subtitle
        this.titleText = titleText
    }

    constructor(
        id: Int,
        receivedTime: Calendar,
        isRead: Boolean,
        messageText: String?,
        titleText: String?,
        subtitle: String?,
        imageUrl: String?
    ) {
        this.id = id
        this.receivedTime = receivedTime
        this.isRead = isRead
        this.messageText = messageText
        this.titleText = titleText
        this.subtitleText = subtitle
        this.imageUrl = imageUrl
    }

    /**
     * Reads the id, the read flag as an int (non-zero means true), four strings, then the millis
     * and the zone id. This order must match writeToParcel or the fields shift. A null string
     * reads back as empty.
     */
    constructor(parcel: Parcel) {
        id = parcel.readInt()
        isRead = parcel.readInt() != 0
        messageText = parcel.readString() ?: ""
        titleText = parcel.readString() ?: ""
        subtitleText = parcel.readString() ?: ""
        imageUrl = parcel.readString() ?: ""
        val receivedTimeInMs = parcel.readLong()
        val zoneId = parcel.readString()
        val newReceivedTime = Calendar.getInstance()
        newReceivedTime.timeInMillis = receivedTimeInMs
        // Setting the zone after the millis keeps the same instant and only changes how the
        // calendar fields are reported.
        newReceivedTime.timeZone = TimeZone.getTimeZone(zoneId)
        receivedTime = newReceivedTime
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Stores the read flag as 1 or 0 and the receive time as epoch millis plus a zone id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(if (isRead) 1 else 0)
        dest.writeString(messageText)
        dest.writeString(titleText)
        dest.writeString(subtitleText)
        dest.writeString(imageUrl)
        dest.writeLong(receivedTime.timeInMillis)
        dest.writeString(receivedTime.timeZone.id)
    }

    /**
     * Compares the other message's time to this one for newest-first order: if this was received
     * at 1000 ms and the other at 2000 ms, the result is positive, so this sorts after. Unknown
     * types compare as equal.
     */
    override fun compareTo(other: InboxMessage) =
        when (other) {
            is TakeawayMessage -> other.receivedTime.compareTo(receivedTime)
            is LeanplumMessage -> Calendar.getInstance().apply {
                this.timeInMillis = other.sentDate.time
            }.compareTo(receivedTime)
            else -> 0
        }

    override fun getItemId(): Long {
        return id.toLong()
    }

    override fun getDate(): Date = receivedTime.time

// ==========================================================================
// =============================== Parcelable ===============================
// ==========================================================================

    companion object CREATOR : Parcelable.Creator<TakeawayMessage> { // static creator

        override fun createFromParcel(source: Parcel): TakeawayMessage {
            return TakeawayMessage(source)
        }

        override fun newArray(size: Int): Array<TakeawayMessage?> {
            return arrayOfNulls(size)
        }
    }
}
