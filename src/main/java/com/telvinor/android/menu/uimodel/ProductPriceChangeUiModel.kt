/*
 * Carries one product's name with its old and new price, and implements Parcelable by hand so it
 * can be put into a Bundle or Intent. The write and the read must keep the same field order: the
 * name as a string, then oldPrice and newPrice as Serializable values.
 */
package com.telvinor.android.menu.uimodel

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ProductPriceChangeUiModel(
    val productName: String,
    val oldPrice: BigDecimal,
    val newPrice: BigDecimal
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeSerializable(oldPrice)
        parcel.writeSerializable(newPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductPriceChangeUiModel> {
        override fun createFromParcel(parcel: Parcel): ProductPriceChangeUiModel {
            // Reads the values back in the order writeToParcel wrote them; a null name string
            // fails the !! check.
            return ProductPriceChangeUiModel(
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<ProductPriceChangeUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
