package com.telvinor.android.domain.menu.model

import java.io.Serializable

/**
 * The "popular" header shown above the top sellers; its products come from Menu.topSellerIds, so
 * productIds is normally empty.
 */
data class PopularCategory(
    override val productIds: List<String> = emptyList()
) : CategoryType, Serializable
