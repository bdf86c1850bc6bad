/*
 * A restaurant-list location identified by a delivery sub-area rather than by coordinates, which
 * can be sent in a Parcel. Its display address is the area name. It always reports an inaccurate
 * address because it has no latitude or longitude. Fields are written to the Parcel and read back
 * in one fixed order.
 */
package com.telvinor.android.repositories.location.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SubareaRestaurantListLocation @JvmOverloads constructor(
    override val deliveryAreaId: String,
    val deliveryAreaName: String,
    val parentAreaId: String,
    override val nominatim: Nominatim? = null,
    override val postcode: String? = null,
) : RestaurantListLocation() {
    override val formattedAddress: String
        get() = deliveryAreaName
    private val addressAccurate = false
    override val latitude: Nothing? = null
    override val longitude: Nothing? = null

    override fun isAddressAccurate(): Boolean {
        return addressAccurate
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        with(out) {
            writeString(deliveryAreaId)
            writeString(deliveryAreaName)
            writeString(parentAreaId)
            // The nominatim is written before the postcode, and createFromParcel must read them in
            // that same order or every later read is misaligned.
            writeSerializable(nominatim as Serializable?)
            writeString(postcode)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubareaRestaurantListLocation> {
        override fun createFromParcel(parcel: Parcel): SubareaRestaurantListLocation {
            return with(parcel) {
                SubareaRestaurantListLocation(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readSerializable() as Nominatim?,
                    readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<SubareaRestaurantListLocation?> {
            return arrayOfNulls(size)
        }
    }
}
