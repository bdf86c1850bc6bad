/*
 * Binds the two allowance repository interfaces to their implementations, each @Reusable.
 */
package com.telvinor.android.di.modules.features

import com.telvinor.android.domain.allowance.repository.AllowanceRepository
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepository
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class AllowanceModule {
    /**
     * Injecting AllowanceRepository yields AllowanceRepositoryImpl.
     */
    @Reusable
    @Binds
    abstract fun bindTakeawayPayAllowanceRepository(repository: AllowanceRepositoryImpl): AllowanceRepository

    /**
     * Injecting AllowanceOverviewRepository yields AllowanceOverviewRepositoryImpl; Dagger picks
     * the bound type from the return type, not from the method name.
     */
    @Reusable
    @Binds
    abstract fun bindAllowanceRepository(repositoryImpl: AllowanceOverviewRepositoryImpl): AllowanceOverviewRepository
}
