/*
 * Holds coordinates, city and postcode, and implements Parcelable so instances can be passed
 * between Android components.
 */
package com.telvinor.android.repositories.tracking.address

import android.os.Parcel
import android.os.Parcelable

data class TrackingAddress(
    val latitude : Double,
    val longitude : Double,
    val city : String?,
    val postcode : String?
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them; reordering either side
     * would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(city)
        parcel.writeString(postcode)
    }

    /**
     * The Android framework finds this object by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TrackingAddress> {
        override fun createFromParcel(parcel: Parcel): TrackingAddress {
            return TrackingAddress(parcel)
        }

        override fun newArray(size: Int): Array<TrackingAddress?> {
            return arrayOfNulls(size)
        }
    }
}
