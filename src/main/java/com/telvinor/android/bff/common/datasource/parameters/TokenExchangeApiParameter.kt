/*
 * Gson request body for the token exchange, serialized as customerId and token fields.
 */
package com.telvinor.android.bff.common.datasource.parameters

import com.google.gson.annotations.SerializedName

class TokenExchangeApiParameter(
    @field:SerializedName("customerId") val customerId: String,
    @field:SerializedName("token") val token: String
)
