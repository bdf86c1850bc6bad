/*
 * Stores and reads favorites through the DAO taken from the favorite database, and serves both a
 * repository-layer and a domain-layer interface. Each suspend method makes one DAO call. Each
 * Blocking variant runs its suspend counterpart inside runBlocking, so the calling thread waits
 * until the database call returns. Only getFlow turns rows into domain models, using the local
 * mapper.
 */
package com.telvinor.android.repositories.favorite

import com.telvinor.android.domain.favorite.model.FavoriteDomainModel
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper
import com.telvinor.android.repositories.favorite.model.NewFavorite

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The domain interface is written with its full package name to tell it apart from the local
 * FavoriteRepository of the same name.
 */
class FavoriteRepositoryImpl @Inject constructor(
    private val favoriteDatabase: FavoriteDatabase,
    private val favoriteLocalMapper: FavoriteLocalMapper
) : FavoriteRepository, com.telvinor.android.domain.favorite.repository.FavoriteRepository {

    override fun removeBlocking(id: String) {
        runBlocking { remove(id) }
    }

    override suspend fun remove(restaurantID: String) {
        favoriteDatabase.favoriteDao().deleteById(restaurantID)
    }

    override fun getBlocking(countryInternalCode: String): List<NewFavorite> {
        return runBlocking { get(countryInternalCode) }
    }

    override fun getByIdBlocking(id: String): NewFavorite? {
        return runBlocking { getById(id) }
    }

    override fun containsBlocking(id: String): Boolean {
        return runBlocking { getById(id) != null }
    }

    /**
     * Each item is added with its own DAO call, one after another; an empty list makes no call.
     */
    override suspend fun addAll(convertedList: List<NewFavorite>) {
        convertedList.forEach { favoriteDatabase.favoriteDao().add(it) }
    }

    /**
     * Each list the DAO emits is mapped item by item to domain models, and distinctUntilChanged
     * drops a list equal to the one just emitted, so collectors are not sent a repeated result.
     */
    override fun getFlow(countryInternalCode: String): Flow<List<FavoriteDomainModel>> {
        return favoriteDatabase.favoriteDao().getFlow(countryInternalCode)
            .map { items ->
                items.map { item -> favoriteLocalMapper.mapToDomain(item) }
            }
            .distinctUntilChanged()
    }

    override suspend fun get(countryInternalCode: String): List<NewFavorite> {
        return favoriteDatabase.favoriteDao().getAll(countryInternalCode)
    }

    override fun addBlocking(newFavorite: NewFavorite) {
        runBlocking { add(newFavorite) }
    }

    override suspend fun add(newFavorite: NewFavorite) {
        favoriteDatabase.favoriteDao().add(newFavorite)
    }

    override suspend fun update(newFavorite: NewFavorite) {
        favoriteDatabase.favoriteDao().update(newFavorite)
    }

    @Throws(InterruptedException::class)
    override fun updateBlocking(newFavorite: NewFavorite) = runBlocking { update(newFavorite) }

    override suspend fun getById(id: String): NewFavorite? {
        return favoriteDatabase.favoriteDao().getById(id)
    }

    /**
     * An id counts as present when looking it up returns a non-null row.
     */
    override suspend fun contains(id: String): Boolean {
        return getById(id) != null
    }
}
