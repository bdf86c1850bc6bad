/*
 * Holds one indexed extra detail with optional text, icon resource and colour flags.
 */
package com.telvinor.android.search.model

data class AdditionalInfo(
    val index: Int,
    val text: String? = null,
    val iconRes: Int? = null,
    val redColor: Boolean = false,
    val greenColor: Boolean = false)
