/*
 * Resolves the current country when collection starts, then re-emits each favorites list from the
 * repository flow for that country's internal code.
 */
package com.telvinor.android.domain.favorite.usecase

import com.telvinor.android.domain.base.NoParamsFlowUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.favorite.model.FavoriteDomainModel
import com.telvinor.android.domain.favorite.repository.FavoriteRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFavorites @Inject constructor(
    private val favoriteRepository: FavoriteRepository,
    private val countryRepository: CountryRepository
) : NoParamsFlowUseCase<List<FavoriteDomainModel>> {

    override fun execute(): Flow<List<FavoriteDomainModel>> = flow {
        val country = countryRepository.getCountry()
        // A later country change does not switch an already running collection to another
        // country's favorites.
        favoriteRepository.getFlow(country.countryInternalCode).collect {
            emit(it)
        }
    }
}
