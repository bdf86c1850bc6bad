/*
 * A menu choice that can be passed between Android components as a Parcelable. writeToParcel
 * writes the seven fields in a fixed order, and the Parcel constructor reads them back in exactly
 * that order. The price travels as its plain decimal string and the flags travel as single bytes.
 */
package com.telvinor.android.ui.widget.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Choice(
        val id: String,
        val name: String,
        val price: BigDecimal,
        val showFoodInfoImage: Boolean,
        val infoWarning: String? = null,
        val excludedFromMinimum: Boolean = false,
        val contentDescription: String? = null
) : Parcelable {
    /**
     * The read order must match writeToParcel field for field. A missing id or name fails with
     * IllegalStateException, and any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: throw IllegalStateException("could not get choice id from parcel"),
            parcel.readString() ?: throw IllegalStateException("could not get choice name from parcel"),
            BigDecimal(parcel.readString()),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // toPlainString avoids exponent notation, so for example 12.50 is written as "12.50" and
        // keeps its scale when parsed back.
        parcel.writeString(price.toPlainString())
        parcel.writeByte(if (showFoodInfoImage) 1 else 0)
        parcel.writeString(infoWarning)
        parcel.writeByte(if (excludedFromMinimum) 1 else 0)
        parcel.writeString(contentDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Parcelable unmarshalling can find it by that name.
     */
    companion object CREATOR : Parcelable.Creator<Choice> {
        override fun createFromParcel(parcel: Parcel): Choice {
            return Choice(parcel)
        }

        override fun newArray(size: Int): Array<Choice?> {
            return arrayOfNulls(size)
        }
    }
}
