package com.telvinor.android.ui.dialog.callback

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*
 * Holds a callback code and possibly some bundle of data.
 */
@Parcelize
data class DialogActionData(
    val callbackCode: Int,
    val data: Bundle? = null
) : Parcelable
