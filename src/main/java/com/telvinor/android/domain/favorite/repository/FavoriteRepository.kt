/*
 * Source of favorites, exposed as a stream per country internal code.
 */
package com.telvinor.android.domain.favorite.repository

import com.telvinor.android.domain.favorite.model.FavoriteDomainModel
import kotlinx.coroutines.flow.Flow

interface FavoriteRepository {

    fun getFlow(countryInternalCode: String): Flow<List<FavoriteDomainModel>>
}
