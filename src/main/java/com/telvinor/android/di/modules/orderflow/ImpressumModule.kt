/*
 * Binds the impressum repository to its implementation and exposes ImpressumDataSource as a
 * CoroutineDataSource typed by ImpressumRequestParameters and ImpressumResult, so code that
 * depends on that generic type receives it.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.repositories.impressum.ImpressumDataSource
import com.telvinor.android.repositories.impressum.ImpressumRepository
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl
import com.telvinor.android.repositories.impressum.ImpressumRequestParameters
import com.telvinor.android.repositories.impressum.ImpressumResult
import com.telvinor.android.repositories.service.CoroutineDataSource

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class ImpressumModule {

    @Reusable
    @Binds
    abstract fun bindImpressumRepository(impressumRepository: ImpressumRepositoryImpl): ImpressumRepository

    // Exposes the data source through the generic coroutine data source interface
    @Reusable
    @Binds
    abstract fun bindImpressumDataSource(
        impressumDataSource: ImpressumDataSource
    ): CoroutineDataSource<ImpressumRequestParameters, ImpressumResult>
}
