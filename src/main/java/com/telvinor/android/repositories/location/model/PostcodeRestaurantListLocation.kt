/*
 * A restaurant-list location chosen by address or postcode, with optional coordinates, that can be
 * sent in a Parcel. The postcode also serves as the delivery area id. The address counts as
 * accurate only when both coordinates are present and non-zero. writeToParcel and CREATOR must
 * write and read the fields in the same order, with an int flag before each nullable double.
 */
package com.telvinor.android.repositories.location.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PostcodeRestaurantListLocation @JvmOverloads constructor(
    override val formattedAddress: String,
    override val postcode: String? = null,
    override val latitude: Double? = null,
    override val longitude: Double? = null,
    override val nominatim: Nominatim? = null
) : RestaurantListLocation() {

    /**
     * This is set once at construction from postcode, so a null postcode gives a null id.
     */
    override val deliveryAreaId: String? = postcode

    /**
     * Zero counts as missing, so (51.5, 0.0) is reported as inaccurate.
     */
    override fun isAddressAccurate(): Boolean {
        return (
            latitude != null &&
                latitude != 0.0 &&
                longitude != null &&
                longitude != 0.0
            )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(formattedAddress)
            writeString(postcode)
            if (latitude == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(latitude)
            }
            if (longitude == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(longitude)
            }
            writeSerializable(nominatim as Serializable?)
        }
    }

    companion object CREATOR : Parcelable.Creator<PostcodeRestaurantListLocation> {
        override fun createFromParcel(parcel: Parcel): PostcodeRestaurantListLocation {
            return with(parcel) {
                PostcodeRestaurantListLocation(
                    readString()!!,
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    readSerializable() as Nominatim?
                )
            }
        }

        override fun newArray(size: Int): Array<PostcodeRestaurantListLocation?> {
            return arrayOfNulls(size)
        }
    }
}
