/*
 * Binds the OmnibusRemoteDataSource interface to OmnibusRemoteDataSourceImpl, so this component
 * injects that implementation wherever the interface is requested.
 */
package com.telvinor.jetsmartgateway.omnibus.di

import com.telvinor.android.data.omnibus.datasource.OmnibusRemoteDataSource
import com.telvinor.jetsmartgateway.omnibus.datasource.OmnibusRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
interface JetSmartGatewayDataSourcesModule {

    @Binds
    fun bindOmnibusRemoteDataSource(
        omnibusRemoteDataSourceImpl: OmnibusRemoteDataSourceImpl
    ): OmnibusRemoteDataSource
}
