/*
 * Declares storage operations for favorites as suspend functions. Most of them have a deprecated
 * blocking twin, because Java callers cannot call suspend functions directly.
 */
package com.telvinor.android.repositories.favorite

import com.telvinor.android.repositories.favorite.model.NewFavorite

interface FavoriteRepository {
    suspend fun add(favorite: NewFavorite)

    suspend fun remove(id: String)

    suspend fun update(newFavorite: NewFavorite)

    suspend fun contains(id: String): Boolean

    suspend fun get(countryInternalCode: String): List<NewFavorite>

    /**
     * Has no blocking counterpart, unlike the other operations.
     */
    suspend fun addAll(convertedMap: List<NewFavorite>)

    /**
     * Returns a nullable result, so callers must handle the case where no favorite comes back.
     */
    suspend fun getById(id: String): NewFavorite?

    @Deprecated("Only for use from legacy Java code")
    fun getBlocking(countryInternalCode: String): List<NewFavorite>

    @Deprecated("Only for use from legacy Java code")
    fun getByIdBlocking(id: String): NewFavorite?

    @Deprecated("Only for use from legacy Java code")
    fun addBlocking(newFavorite: NewFavorite)

    @Deprecated("Only for use from legacy Java code")
    fun removeBlocking(id: String)

    /**
     * Only this blocking call declares InterruptedException, so Java callers must catch it or
     * rethrow it.
     */
    @Deprecated("Only for use from legacy Java code")
    @Throws(InterruptedException::class)
    fun updateBlocking(newFavorite: NewFavorite)

    @Deprecated("Only for use from legacy Java code")
    fun containsBlocking(id: String): Boolean
}
