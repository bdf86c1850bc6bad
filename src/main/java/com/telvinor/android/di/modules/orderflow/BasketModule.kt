/*
 * Binds the basket repository with @Singleton, so the installing component must be
 * singleton-scoped and every consumer in it shares one BasketRepositoryImpl.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.repositories.basket.BasketRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class BasketModule {

    @Singleton
    @Binds
    abstract fun bindBasketRepository(basketRepositoryImpl: BasketRepositoryImpl): BasketRepository
}
