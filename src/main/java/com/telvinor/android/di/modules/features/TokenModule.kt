/*
 * Binds the domain token repository interface to the data-layer implementation, so Dagger supplies
 * TokenRepositoryImpl wherever TokenRepository is injected.
 */
package com.telvinor.android.di.modules.features

import com.telvinor.android.data.authentication.repositories.TokenRepositoryImpl
import com.telvinor.android.domain.authentication.repositories.TokenRepository

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class TokenModule {

    @Reusable
    @Binds
    abstract fun bindTokenRepository(repository: TokenRepositoryImpl): TokenRepository
}
