package com.telvinor.android.domain.country.model

/**
 * Null and an empty URL both count as Takeaway Pay being unavailable.
 */
fun Country.isTakeawayPayAvailable(): Boolean = !takeawayPayCommercialUrl.isNullOrEmpty()
