/*
 * Selects the fee panel's styling and travels through a Bundle as a Parcelable. It is written as
 * its constant name and restored with valueOf, so renaming a constant breaks restoring it.
 */
package com.telvinor.android.activity.content

import android.os.Parcel
import android.os.Parcelable

@Suppress("MagicNumber")
enum class DsaFeeFragmentStyle : Parcelable {
    PARTNER_INFORMATION,
    BASKET;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DsaFeeFragmentStyle> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<DsaFeeFragmentStyle?>(size)
    }
}
