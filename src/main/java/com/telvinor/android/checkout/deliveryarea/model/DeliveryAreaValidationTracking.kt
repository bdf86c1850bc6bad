/*
 * Writes the old and new BigDecimal values and an analytics error enum to a Parcel and rebuilds
 * them from one. writeToParcel and the nested Creator use the same field order, and the companion
 * exposes that Creator as CREATOR for the Android Parcelable machinery.
 */
package com.telvinor.android.checkout.deliveryarea.model

import android.os.Parcel
import android.os.Parcelable
import com.telvinor.android.analytics.AnalyticsDeliveryAreaErrorMessage
import java.math.BigDecimal

data class DeliveryAreaValidationTracking(
        val oldValue: BigDecimal?,
        val newValue: BigDecimal?,
        val analyticsErrorMessage: AnalyticsDeliveryAreaErrorMessage
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(oldValue)
        out.writeSerializable(newValue)
        // The enum is stored by constant name, so createFromParcel needs that name to still exist
        // in the enum.
        out.writeString(analyticsErrorMessage.name)
    }

    class Creator : Parcelable.Creator<DeliveryAreaValidationTracking> {
        override fun createFromParcel(parcel: Parcel) =
                DeliveryAreaValidationTracking(
                        parcel.readSerializable() as BigDecimal?,
                        parcel.readSerializable() as BigDecimal?,
                        AnalyticsDeliveryAreaErrorMessage.valueOf(parcel.readString()!!)
                )

        override fun newArray(size: Int): Array<DeliveryAreaValidationTracking?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryAreaValidationTracking> = Creator()
    }
}
