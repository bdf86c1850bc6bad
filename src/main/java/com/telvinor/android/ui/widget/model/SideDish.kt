package com.telvinor.android.ui.widget.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Models a sidedish purchase option
 *
 * @param name the name of the sidedish
 * @param type the [Type] of this sidedish
 * @param choices the [Choice]s of this sidedish
 * @constructor see params
 */
data class SideDish(val name: String, val type: Type, val choices: List<Choice>) : Parcelable {

    /**
     * Only SPINNER side dishes allow a single choice; CHECKBOX and SIZE both report false here.
     */
    val singleChoice: Boolean
        get() = type == Type.SPINNER

    enum class Type {
        CHECKBOX,
        SPINNER,
        SIZE
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Stored by ordinal, so reordering or inserting Type constants breaks parcels read back
        // with the new order.
        parcel.writeInt(type.ordinal)
        parcel.writeTypedList(choices)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SideDish> {
        override fun createFromParcel(parcel: Parcel): SideDish {
            // A null name fails fast instead of building a SideDish with a missing non-null field.
            val name = parcel.readString() ?: throw IllegalStateException("cannot read side dish name from parcel")
            // An ordinal outside the Type constants throws ArrayIndexOutOfBoundsException.
            val type = Type.values()[parcel.readInt()]
            val choices = arrayListOf<Choice>().also { parcel.readTypedList(it, Choice.CREATOR) }
            return SideDish(name, type, choices)
        }

        override fun newArray(size: Int): Array<SideDish?> {
            return arrayOfNulls(size)
        }
    }
}
