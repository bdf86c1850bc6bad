/*
 * Carries one flag telling whether the fragment is shown fullscreen.
 */
package com.telvinor.android.productdetails.uimodel

data class ShowFragmentUiModel(val fullscreen: Boolean)
