/*
 * Immutable promo banner record with its date range, always-enabled flag, text, optional link and
 * image paths.
 */
package com.telvinor.android.model

import java.util.Date

data class TranslatedPromoBanner(
    val id: String,
    val startDate: Date,
    val endDate: Date,
    val isAlwaysEnabled: Boolean,
    val text: String,
    val link: String?,
    val backgroundPath: String,
    val logoPath: String,
)
