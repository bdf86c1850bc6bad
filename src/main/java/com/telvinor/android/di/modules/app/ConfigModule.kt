/*
 * Maps the country, language, recent-search and feature-flag disk implementations to the
 * interfaces callers inject, mostly as singletons. LanguageRepositoryImpl is exposed twice: under
 * the domain LanguageRepository and under the one imported as LegacyLanguageRepository.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.commonkotlin.featureflag.FeatureFlagDiskSource
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl
import com.telvinor.android.repositories.config.language.LanguageRepository as LegacyLanguageRepository

import dagger.Binds
import dagger.Module
import dagger.Reusable

import javax.inject.Singleton

@Module
abstract class ConfigModule {

    @Singleton
    @Binds
    abstract fun bindDomainCountryRepository(
        countryRepositoryImpl: CountryRepositoryImpl
    ): CountryRepository

    @Singleton
    @Binds
    abstract fun bindFeatureFlagDiskSource(
        source: FeatureFlagDiskSourceImpl
    ): FeatureFlagDiskSource

    @Reusable
    @Binds
    abstract fun bindRecentSearchRepository(recentSearchRepository: RecentSearchRepositoryImpl):
            RecentSearchRepository

    @Singleton
    @Binds
    abstract fun bindLanguageRepository(
        languageRepositoryImpl: LanguageRepositoryImpl
    ): LanguageRepository

    @Singleton
    @Binds
    abstract fun bindLegacyLanguageRepository(
        languageRepositoryImpl: LanguageRepositoryImpl
    ): LegacyLanguageRepository
}
