/*
 * A restaurant-list location given by explicit coordinates and an address, passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. The nominatim travels through Java serialization.
 */
package com.telvinor.android.repositories.location.model

import android.os.Parcel
import android.os.Parcelable

data class LatLonRestaurantListLocation @JvmOverloads constructor(
    override val formattedAddress: String,
    override val postcode: String? = null,
    override val latitude: Double,
    override val longitude: Double,
    override val nominatim: Nominatim? = null
) : RestaurantListLocation() {

    /**
     * Always null, because this location names no delivery area.
     */
    override val deliveryAreaId: String?
        get() = null

    override fun isAddressAccurate(): Boolean = true

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(formattedAddress)
        writeString(postcode)
        writeDouble(latitude)
        writeDouble(longitude)
        writeSerializable(nominatim)
    }

    companion object CREATOR : Parcelable.Creator<LatLonRestaurantListLocation> {
        /**
         * readString()!! throws if the parcel holds null for the address; writeToParcel never
         * writes null there, since formattedAddress is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = LatLonRestaurantListLocation(
            formattedAddress = parcel.readString()!!,
            postcode = parcel.readString(),
            latitude = parcel.readDouble(),
            longitude = parcel.readDouble(),
            nominatim = parcel.readSerializable() as Nominatim?
        )

        override fun newArray(size: Int) = arrayOfNulls<LatLonRestaurantListLocation>(size)
    }
}
