/*
 * Binds the IdealBanksRemoteDataSource interface to its injectable implementation, so the
 * component's accessor returns an IdealBanksRemoteDataSourceImpl.
 */
package com.telvinor.citymeal.di

import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource
import com.telvinor.citymeal.datasources.IdealBanksRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
interface CityMealDataSourcesModule {

    @Binds
    fun bindPaymentsRemoteDataSource(
        idealBanksRemoteDataSourceImpl: IdealBanksRemoteDataSourceImpl
    ): IdealBanksRemoteDataSource
}
