/*
 * Exposes one legal URLs implementation under two interfaces, the domain one and the config-layer
 * one, so callers of either receive LegalUrlsRepositoryImpl.
 */
package com.telvinor.android.di.modules.features.legal

import com.telvinor.android.domain.legalurls.LegalUrlsRepository
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class LegalModule {

    /**
     * Scope applies to each binding on its own; whether both interfaces share one instance depends
     * on the implementation class.
     */
    @Binds
    @Reusable
    abstract fun bindDomainLegalUrlsRepository(legalUrlsRepository: LegalUrlsRepositoryImpl): LegalUrlsRepository

    // The same implementation is also bound to the older config-layer interface
    @Binds
    @Reusable
    abstract fun bindLegalUrlsRepository(legalUrlsRepository: LegalUrlsRepositoryImpl): com.telvinor.android.repositories.config.LegalUrlsRepository
}
