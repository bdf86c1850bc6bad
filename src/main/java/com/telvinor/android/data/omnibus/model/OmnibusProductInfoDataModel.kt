/*
 * Data-layer holder for a single product id string.
 */
package com.telvinor.android.data.omnibus.model

data class OmnibusProductInfoDataModel(val productId: String)
