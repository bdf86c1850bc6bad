/*
 * Models one priced addition to an ordered product as a Parcelable. OrderDetailsProduct also calls
 * writeToParcel directly to place each addition inside its own parcel, with no header, so any
 * field change here also shifts what the product's reader expects.
 */
package com.telvinor.android.repositories.orderdetails.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class OrderDetailsProductAddition(
    val additionId: String,
    val name: String,
    val price: BigDecimal,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(additionId)
        writeString(name)
        writeSerializable(price)
    }

    class Creator : Parcelable.Creator<OrderDetailsProductAddition> {
        override fun createFromParcel(source: Parcel): OrderDetailsProductAddition = with(source) {
            // Arguments are read in the order writeToParcel writes them: id, name, then price.
            OrderDetailsProductAddition(
                readString()!!,
                readString()!!,
                readSerializable() as BigDecimal,
            )
        }

        override fun newArray(size: Int): Array<OrderDetailsProductAddition?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailsProductAddition> = Creator()
    }
}
