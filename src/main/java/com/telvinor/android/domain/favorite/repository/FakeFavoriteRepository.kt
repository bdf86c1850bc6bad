/*
 * Keeps favorites in one shared state flow; addFavorite publishes a copy with the item appended,
 * and getFlow hands back that same flow for any country code.
 */
package com.telvinor.android.domain.favorite.repository

import com.telvinor.android.domain.favorite.model.FavoriteDomainModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow

object FakeFavoriteRepository : FavoriteRepository {

    val flow: MutableStateFlow<List<FavoriteDomainModel>> =
        MutableStateFlow(listOf())

    override fun getFlow(countryInternalCode: String): MutableStateFlow<List<FavoriteDomainModel>> {
        return flow
    }

    fun addFavorite(favorite: FavoriteDomainModel) = runBlocking {
        // Copying keeps the previously emitted list unchanged.
        val list = flow.value.toMutableList()
        list.add(favorite)
        flow.emit(list)
    }


}
