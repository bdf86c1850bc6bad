/*
 * Response body deserialized by Gson, holding the product id read from the JSON field productId.
 */
package com.telvinor.jetsmartgateway.omnibus.model

import com.google.gson.annotations.SerializedName

data class OmnibusProductInfoApiModel(
    @SerializedName("productId")
    val productId: String,
)
