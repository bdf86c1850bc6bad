/*
 * Holds the Google Pay token and verification flags. It is Parcelable so it can travel inside a
 * Bundle.
 */
package com.telvinor.android.checkout.overview.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GooglePayRequestUiModel(val token: String, val accountVerified: Boolean, val cardHolderAuthenticated: Boolean) :
    Parcelable
