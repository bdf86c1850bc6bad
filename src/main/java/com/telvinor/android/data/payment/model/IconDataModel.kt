/*
 * Pairs an icon's URL with its MIME type, both required non-null.
 */
package com.telvinor.android.data.payment.model

data class IconDataModel(
    val mimeType: String,
    val url: String
)
