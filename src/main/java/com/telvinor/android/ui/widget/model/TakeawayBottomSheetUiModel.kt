/*
 * Carries a bottom sheet's image resource, title, body and optional button labels so Android can
 * pass them in a Parcel. writeToParcel and Creator.createFromParcel must use the same field order,
 * and the companion publishes the creator as CREATOR.
 */
package com.telvinor.android.ui.widget.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

/**
 * The UI model displaying a [TakeawayBottomSheet]
 */
data class TakeawayBottomSheetUiModel(
    @DrawableRes val image: Int,
    val titleText: String,
    val bodyText: String,
    val buttonPositiveText: String?,
    val buttonNegativeText: String?
) : Parcelable {

    /**
     * Button labels may be null; writeString records null, so the matching reads return null
     * again.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(image)
        out.writeString(titleText)
        out.writeString(bodyText)
        out.writeString(buttonPositiveText)
        out.writeString(buttonNegativeText)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TakeawayBottomSheetUiModel> {
        /**
         * The `!!` on title and body throws if the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel) = TakeawayBottomSheetUiModel(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(i: Int): Array<TakeawayBottomSheetUiModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TakeawayBottomSheetUiModel> = Creator()
    }
}
