/*
 * Carries the finished consent prompt text together with the age verification details and flattens
 * them into a Parcel. Five strings are written first, then the details in their own format, and
 * the Creator reads them back in that same order, delegating the tail to
 * AgeVerificationDetailsUiModel.CREATOR.
 */
package com.telvinor.android.ageverification.uimodel

import android.os.Parcel
import android.os.Parcelable

data class ConsentRequiredUiModel(
    val title: String,
    val description: String,
    val cancelButtonText: String,
    val confirmButtonText: String,
    val powerOfAttorneyText: String?,
    val details: AgeVerificationDetailsUiModel
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(cancelButtonText)
        parcel.writeString(confirmButtonText)
        // Only this string may be null; it is read back without an assertion, while the other four
        // throw on null when read.
        parcel.writeString(powerOfAttorneyText)
        // The details are written inline with no type marker, so reading must call their CREATOR
        // directly at this exact position.
        details.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<ConsentRequiredUiModel> {
        override fun createFromParcel(parcel: Parcel): ConsentRequiredUiModel {
            return ConsentRequiredUiModel(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                cancelButtonText = parcel.readString()!!,
                confirmButtonText = parcel.readString()!!,
                powerOfAttorneyText = parcel.readString(),
                details = AgeVerificationDetailsUiModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ConsentRequiredUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentRequiredUiModel> = Creator()
    }
}
