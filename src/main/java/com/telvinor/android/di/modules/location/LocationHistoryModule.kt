/*
 * Lets Dagger supply LocationHistoryRepositoryImpl wherever the LocationHistoryRepository
 * interface is injected, reusing an instance when Dagger chooses to.
 */
package com.telvinor.android.di.modules.location

import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class LocationHistoryModule {

    @Reusable
    @Binds
    abstract fun bindLocationHistoryRepository(locationHistoryRepository: LocationHistoryRepositoryImpl): LocationHistoryRepository
}
