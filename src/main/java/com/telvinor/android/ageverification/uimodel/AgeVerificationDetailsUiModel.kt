/*
 * Holds the restaurant id, restricted product id and optional product details, and writes them to
 * and reads them from an Android Parcel by hand. Reads must mirror the writes exactly: two
 * strings, a 0/1 flag, then the nested ProductDetails fields only when the flag is 1. The outer
 * Creator hands that nested part to ProductDetails.CREATOR, so both formats must change together.
 */
package com.telvinor.android.ageverification.uimodel

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashSet

data class AgeVerificationDetailsUiModel(
    val restaurantId: String,
    val restrictedProductId: String,
    val productDetails: ProductDetails?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(restaurantId)
        parcel.writeString(restrictedProductId)
        // A leading flag marks whether product details follow
        if (productDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productDetails.writeToParcel(parcel, flags)
        }
    }

    data class ProductDetails(
        val productSizeId: String,
        val additionIds: Set<String>,
        val quantity: Int
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productSizeId)
            // The count goes before the ids so the reader knows how many strings follow; an empty
            // set writes only 0.
            parcel.writeInt(additionIds.size)
            additionIds.forEach(parcel::writeString)
            parcel.writeInt(quantity)
        }

        class Creator : Parcelable.Creator<ProductDetails> {
            override fun createFromParcel(parcel: Parcel): ProductDetails {
                // The non-null assertion throws if the parcel holds null here.
                val productSizeId = parcel.readString()!!
                val additionsSize = parcel.readInt()
                // LinkedHashSet keeps the ids in parcel order. Elements are typed nullable because
                // readString may return null, and the cast below relies on the writer never having
                // written a null id.
                val additionIds = LinkedHashSet<String?>(additionsSize).apply {
                    repeat(additionsSize) {
                        add(parcel.readString())
                    }
                }
                val quantity = parcel.readInt()
                @Suppress("UNCHECKED_CAST")
                return ProductDetails(productSizeId, additionIds as Set<String>, quantity)
            }

            override fun newArray(size: Int) = arrayOfNulls<ProductDetails?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductDetails> = Creator()
        }
    }

    class Creator : Parcelable.Creator<AgeVerificationDetailsUiModel> {
        override fun createFromParcel(parcel: Parcel): AgeVerificationDetailsUiModel {
            return AgeVerificationDetailsUiModel(
                restaurantId = parcel.readString()!!,
                restrictedProductId = parcel.readString()!!,
                productDetails = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any flag other than 0 counts as present, so the nested fields are read
                    // straight after the flag.
                    ProductDetails.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AgeVerificationDetailsUiModel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgeVerificationDetailsUiModel> = Creator()
    }
}
