/*
 * Models one ordered product with its priced additions and passes it between Android components as
 * a Parcelable. writeToParcel writes the fields in a fixed order, with the additions preceded by
 * their count. Creator.createFromParcel reads them back in exactly that order, so the two methods
 * must always change together. totalPrice is recomputed from the base price and the additions on
 * every access.
 */
package com.telvinor.android.repositories.orderdetails.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class OrderDetailsProduct(
    val productId: String,
    val productName: String,
    val productPrice: BigDecimal,
    val remark: String?,
    val isAutoAddProduct: Boolean,
    val additions: List<OrderDetailsProductAddition>,
) : Parcelable {

    val totalPrice: BigDecimal
        get() {
            // Starts from the base price, so 5.00 with additions of 0.50 and 1.25 gives 6.75;
            // BigDecimal is immutable, so the sum returned by add must be reassigned.
            var totalPrice = productPrice
            additions.forEach {
                totalPrice = totalPrice.add(it.price)
            }
            return totalPrice
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(productId)
        writeString(productName)
        writeSerializable(productPrice)
        writeString(remark)
        writeInt(if (isAutoAddProduct) 1 else 0)
        // The count tells the reader how many addition records follow.
        writeInt(additions.size)
        additions.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<OrderDetailsProduct> {
        override fun createFromParcel(source: Parcel): OrderDetailsProduct = with(source) {
            val productId = readString()!!
            val productName = readString()!!
            val productPrice = readSerializable() as BigDecimal
            val remark = readString()
            // Any nonzero value reads as true, which matches the 1 or 0 written above.
            val isAutoAddProduct = readInt() != 0
            val additionsSize = readInt()
            val additions = ArrayList<OrderDetailsProductAddition>(additionsSize)
            repeat(additionsSize) {
                additions.add(OrderDetailsProductAddition.CREATOR.createFromParcel(source))
            }
            OrderDetailsProduct(productId, productName, productPrice, remark, isAutoAddProduct, additions)
        }

        override fun newArray(size: Int): Array<OrderDetailsProduct?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailsProduct> = Creator()
    }
}
