/*
 * Lets code depend on the SelectedLocationRepository interface while Dagger supplies
 * SelectedLocationRepositoryImpl.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.data.selectedlocation.repository.SelectedLocationRepositoryImpl
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class SelectedLocationModule {

    @Binds
    @Singleton
    abstract fun bindSelectedLocationRepository(selectedLocationRepository: SelectedLocationRepositoryImpl): SelectedLocationRepository
}
