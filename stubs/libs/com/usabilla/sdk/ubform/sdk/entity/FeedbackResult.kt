// Stand-in for the Usabilla SDK (com.usabilla.sdk.ubform.sdk.entity.FeedbackResult): the outcome of a form, sent with the close broadcast.
package com.usabilla.sdk.ubform.sdk.entity

import android.os.Parcel
import android.os.Parcelable

/** [rating] and [abandonedPageIndex] are -1 when the form had no rating or was not left early. */
class FeedbackResult(
    val rating: Int,
    val abandonedPageIndex: Int,
    val isSent: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rating)
        dest.writeInt(abandonedPageIndex)
        dest.writeInt(if (isSent) 1 else 0)
    }

    override fun toString(): String = "FeedbackResult(rating=$rating, abandonedPageIndex=$abandonedPageIndex, isSent=$isSent)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackResult> = object : Parcelable.Creator<FeedbackResult> {
            override fun createFromParcel(source: Parcel): FeedbackResult =
                FeedbackResult(source.readInt(), source.readInt(), source.readInt() != 0)

            override fun newArray(size: Int): Array<FeedbackResult?> = arrayOfNulls(size)
        }
    }
}
