/*
 * Dagger bindings that let consumers inject the dine-in interfaces while the graph builds their
 * implementations. @Reusable lets Dagger cache and share instances without tying them to a fixed
 * scope. The details repository implementation still carries its own @Singleton, so its in-memory
 * map is one shared instance per component.
 */
package com.telvinor.android.repositories.dinein.di

import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class DineInModule {

    /**
     * Each DineInLocalDataSource built here receives the DAO through its constructor.
     */
    @Reusable
    @Binds
    abstract fun bindDineInDataSource(dineInLocalDataSource: DineInLocalDataSource): DineInDataSource

    @Reusable
    @Binds
    abstract fun bindDineInRepository(dineInOrderRepository: DineInOrderRepositoryImpl): DineInOrderRepository

    @Reusable
    @Binds
    abstract fun bindDineInOrderDetailsRepository(repository: DineInOrderDetailsRepositoryImpl): DineInOrderDetailsRepository

    @Reusable
    @Binds
    abstract fun bindAppPreferences(appPrefs: Prefs.App): Prefs.App
}
