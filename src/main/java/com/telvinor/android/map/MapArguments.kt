/*
 * Carries what the map screen needs (title, destination coordinates, up-button and gesture flags,
 * bounds padding and address text) through an Intent as a hand-written Parcelable. writeToParcel
 * and Creator.createFromParcel must keep the same field order and types, because the parcel stores
 * values by position only. CREATOR is the static field Android looks up to rebuild instances.
 */
package com.telvinor.android.map

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class MapArguments(
    val title: String = "",
    val destination: LatLng,
    val showUpButton: Boolean = true,
    val allGesturesEnabled: Boolean = true,
    var boundsPadding: Int = 0,
    val addressName: String = "",
    val addressStreet: String = "",
    val addressPostcode: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeParcelable(destination, flags)
        // Booleans are written as 1 or 0 ints, and the reader treats any non-zero int as true.
        parcel.writeInt(if (showUpButton) 1 else 0)
        parcel.writeInt(if (allGesturesEnabled) 1 else 0)
        // boundsPadding is the only var, so whatever value it holds at write time is what gets
        // sent.
        parcel.writeInt(boundsPadding)
        parcel.writeString(addressName)
        parcel.writeString(addressStreet)
        parcel.writeString(addressPostcode)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<MapArguments> {
        override fun createFromParcel(parcel: Parcel): MapArguments {
            // The !! assertions throw if a string or the LatLng reads back as null; the writer
            // only ever writes non-null values for these fields.
            val resTitle = parcel.readString()!!
            val resDestination =
                parcel.readParcelable<LatLng>(MapArguments::class.java.classLoader)!!
            val resShowUpButton = parcel.readInt() != 0
            val resAllGesturesEnabled = parcel.readInt() != 0
            val resBoundsPadding = parcel.readInt()
            val resAddressName = parcel.readString()!!
            val resAddressStreet = parcel.readString()!!
            val resAddressPostcode = parcel.readString()!!
            return MapArguments(
                title = resTitle,
                destination = resDestination,
                showUpButton = resShowUpButton,
                allGesturesEnabled = resAllGesturesEnabled,
                boundsPadding = resBoundsPadding,
                addressName = resAddressName,
                addressStreet = resAddressStreet,
                addressPostcode = resAddressPostcode
            )
        }

        override fun newArray(size: Int): Array<MapArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapArguments> = Creator()
    }
}
