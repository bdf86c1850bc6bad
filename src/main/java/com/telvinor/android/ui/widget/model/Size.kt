package com.telvinor.android.ui.widget.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Models a size option for a product
 *
 * @param id the id of this size
 * @param name the name of this size (for example S, M, L, XL)
 * @param price the price of this size
 * @param hasFoodInformation flag indicates if food information are available for this size
 * @param isXfm flag indicates if XFM is available for this size
 * @param sideDishes the sidedishes of this size
 * @constructor see params
 */
data class Size(
    val id: String,
    val name: String,
    val price: BigDecimal,
    val hasFoodInformation: Boolean,
    val isXfm: Boolean,
    val sideDishes: List<SideDish>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Written as a plain string so scale survives exactly, e.g. 7.50 stays 7.50 rather than
        // becoming a double.
        parcel.writeString(price.toPlainString())
        // Booleans go out as one byte each, 1 for true and 0 for false.
        parcel.writeByte(if (hasFoodInformation) 1 else 0)
        parcel.writeByte(if (isXfm) 1 else 0)
        parcel.writeTypedList(sideDishes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Size> {
        /**
         * Fields must be read in exactly the order writeToParcel wrote them: id, name, price, two
         * flags, side dishes.
         */
        override fun createFromParcel(parcel: Parcel): Size {
            val id = parcel.readString() ?: throw IllegalStateException("cannot read size id from parcel")
            val name = parcel.readString() ?: throw IllegalStateException("cannot read size name from parcel")
            // A null or non-numeric price string throws here from the BigDecimal constructor.
            val price = BigDecimal(parcel.readString())
            // Any non-zero byte counts as true, not only 1.
            val hasFoodInformation = parcel.readByte() != 0.toByte()
            val isXfm = parcel.readByte() != 0.toByte()
            // Each nested side dish is rebuilt through SideDish.CREATOR, so its own field order
            // applies too.
            val sideDishes = arrayListOf<SideDish>().also { parcel.readTypedList(it, SideDish.CREATOR) }
            return Size(id, name, price, hasFoodInformation, isXfm, sideDishes)
        }

        override fun newArray(size: Int): Array<Size?> {
            return arrayOfNulls(size)
        }
    }
}
