/*
 * Holds one inbox entry built from a Braze InboxCard by fromBrazeMessage and carries it between
 * Android components as a Parcelable. compareTo orders it newest first against TakeawayMessage and
 * LeanplumMessage entries, so a mixed inbox list can be sorted together. writeToParcel and CREATOR
 * must handle the fields in the same order with the same encodings, or reading shifts every later
 * field.
 */
package com.telvinor.android.repositories.leanplum.model

import android.os.Parcel
import android.os.Parcelable
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.inbox.InboxCard
import java.util.Calendar
import java.util.Date

/**
 * Inbox Message created when loading data from Braze
 */
data class BrazeInboxMessage(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String?,
    val inboxCardType: CustomCardType,
    val isRead: Boolean,
    val sentDate: Date,
    val formattedDate: String,
    val defaultOnClickBehavior: String? = null,
    val ctaText: String? = null,
    val ctaIsButton: Boolean = false
) : Parcelable, InboxMessage {

    override fun getDate(): Date = sentDate

    /**
     * String.hashCode depends only on the id text, so the same card yields the same item id on
     * every instance.
     */
    override fun getItemId(): Long {
        return id.hashCode().toLong()
    }

    /**
     * Compares the other time against this one, which reverses natural order. If this was sent at
     * 10:00 and the other at 11:00, the result is positive, so sorting puts the newer message
     * first. Any other InboxMessage type, including another BrazeInboxMessage, compares as equal.
     */
    override fun compareTo(other: InboxMessage): Int {
        val thisMessageReceivedTime = Calendar.getInstance().apply { timeInMillis = sentDate.time }

        when (other) {
            is TakeawayMessage -> {
                return other.receivedTime.compareTo(thisMessageReceivedTime)
            }
            is LeanplumMessage -> {
                val otherReceivedTime =
                    Calendar.getInstance().apply { timeInMillis = other.sentDate.time }
                return otherReceivedTime.compareTo(thisMessageReceivedTime)
            }
            else -> return 0
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // The enum is stored by name and rebuilt with CustomCardType.valueOf, which throws if the
        // name is not a constant.
        parcel.writeString(inboxCardType.name)
        // Booleans are written as 1 or 0 and read back as nonzero checks.
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeSerializable(sentDate)
        parcel.writeString(formattedDate)
        parcel.writeString(defaultOnClickBehavior)
        parcel.writeString(ctaText)
        parcel.writeInt(if (ctaIsButton) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BrazeInboxMessage> {
            override fun createFromParcel(parcel: Parcel): BrazeInboxMessage {
                // Reads in exactly the order writeToParcel wrote. Fields with !! were written from
                // non-null properties, while the nullable ones may come back null.
                return BrazeInboxMessage(
                    id = parcel.readString()!!,
                    title = parcel.readString()!!,
                    description = parcel.readString()!!,
                    imageUrl = parcel.readString(),
                    inboxCardType = CustomCardType.valueOf(parcel.readString()!!),
                    isRead = parcel.readInt() != 0,
                    sentDate = parcel.readSerializable() as Date,
                    formattedDate = parcel.readString()!!,
                    defaultOnClickBehavior = parcel.readString(),
                    ctaText = parcel.readString(),
                    ctaIsButton = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BrazeInboxMessage?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Copies each card field one to one; customCardType() supplies the card type.
         */
        fun fromBrazeMessage(card: InboxCard) = BrazeInboxMessage(
            id = card.id,
            title = card.title,
            description = card.description,
            imageUrl = card.imageUrl,
            inboxCardType = card.customCardType(),
            isRead = card.isRead,
            sentDate = card.sentDate,
            formattedDate = card.formattedDate,
            defaultOnClickBehavior = card.defaultOnClickBehavior,
            ctaText = card.ctaText,
            ctaIsButton = card.ctaAsButton
        )
    }
}
