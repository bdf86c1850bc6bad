/*
 * Holds an age restriction (an id and a minimum age) in Parcelable form, built from the domain
 * model.
 */
package com.telvinor.android.deprecateddata

import android.os.Parcel
import android.os.Parcelable
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel

data class OrderPlacementAgeRestriction(
    val id: String,
    val age: Int
) : Parcelable {

    /**
     * Fields are written id first, then age; createFromParcel must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(age)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    companion object {

        fun fromDomainModel(domainModel: ProductAgeRestrictionDomainModel) =
            OrderPlacementAgeRestriction(domainModel.id, domainModel.age)

        @JvmField
        val CREATOR: Parcelable.Creator<OrderPlacementAgeRestriction> =
            object : Parcelable.Creator<OrderPlacementAgeRestriction> {
                // readString()!! throws if the id came back null from the parcel.
                override fun createFromParcel(parcel: Parcel) =
                    OrderPlacementAgeRestriction(parcel.readString()!!, parcel.readInt())

                override fun newArray(size: Int) =
                    arrayOfNulls<OrderPlacementAgeRestriction>(size)
            }
    }
}
