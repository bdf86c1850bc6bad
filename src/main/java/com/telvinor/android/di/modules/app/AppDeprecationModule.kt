/*
 * Binds the app-deprecation memory store and repository as @Singleton, so one
 * AppDeprecationMemoryDataSource and one AppDeprecationRepositoryImpl live for the whole
 * component.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationMemoryDataSource
import com.telvinor.android.data.appdeprecation.repository.AppDeprecationRepositoryImpl
import com.telvinor.android.data.generic.KeyValueMemoryDataSource
import com.telvinor.android.domain.appdeprecation.repository.AppDeprecationRepository
import com.telvinor.android.domain.appdeprecation.repository.DeprecationDomainActions

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AppDeprecationModule {

    /**
     * The store is requested as KeyValueMemoryDataSource<String, DeprecationDomainActions>.
     * Because it is a singleton, entries put in by one holder are visible to every other holder of
     * this binding.
     */
    @Binds
    @Singleton
    abstract fun bindAppDeprecationMemoryDataSource(
            memoryDataSource: AppDeprecationMemoryDataSource
    ): KeyValueMemoryDataSource<String, DeprecationDomainActions>

    @Binds
    @Singleton
    abstract fun bindAppDeprecationRepository(repository: AppDeprecationRepositoryImpl): AppDeprecationRepository
}
