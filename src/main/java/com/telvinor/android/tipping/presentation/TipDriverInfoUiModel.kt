/*
 * Holds the title, body, styled footer and footer tap callback for tipping info.
 */
package com.telvinor.android.tipping.presentation

import android.text.SpannableString

data class TipDriverInfoUiModel(
    val toolbarTitle: String,
    val body: String,
    val footer: SpannableString,
    val footerAction: () -> Unit
)
