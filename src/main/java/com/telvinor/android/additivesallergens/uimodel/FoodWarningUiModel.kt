/*
 * Pairs a warning string with a separate talkback variant of it.
 */
package com.telvinor.android.additivesallergens.uimodel

data class FoodWarningUiModel(val warning: String, val talkbackWarning: String)
