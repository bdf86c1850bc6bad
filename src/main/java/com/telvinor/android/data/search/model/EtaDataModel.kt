/*
 * Holds the lower and upper bounds of an estimated arrival window.
 */
package com.telvinor.android.data.search.model

data class EtaDataModel(
    val min: Int,
    val max: Int
)
