package com.telvinor.android.domain.config.model

import java.io.Serializable

/**
 * The delivery area a favourite restaurant was saved for; stored with the favourite as JSON.
 */
data class DeliveryArea(
    var id: String? = null,
) : Serializable
