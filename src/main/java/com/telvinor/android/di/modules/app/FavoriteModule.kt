/*
 * Exposes FavoriteRepositoryImpl under both the FavoriteRepository and the domain one, imported as
 * FavoriteDomainRepository. Neither binding is scoped, so the two interfaces share an instance
 * only if FavoriteRepositoryImpl is scoped itself.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.domain.favorite.repository.FavoriteRepository as FavoriteDomainRepository
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class FavoriteModule {

    @Binds
    abstract fun bindFavoriteRepository(favoriteRepository: FavoriteRepositoryImpl): FavoriteRepository

    @Binds
    abstract fun bindFavoriteDomainRepository(favoriteRepository: FavoriteRepositoryImpl): FavoriteDomainRepository
}
