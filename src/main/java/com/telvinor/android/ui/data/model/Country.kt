/*
 * Holds a country name and URL, both nullable, and makes them Parcelable so a Country can be
 * passed between Android components.
 */
package com.telvinor.android.ui.data.model

import android.os.Parcel
import android.os.Parcelable

data class Country(val country: String?, val url: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            // Reads the two strings in the same order writeToParcel writes them; changing either
            // order would swap country and url.
            return Country(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

}
