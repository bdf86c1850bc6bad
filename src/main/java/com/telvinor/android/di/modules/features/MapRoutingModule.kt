/*
 * Binds the routing data source and repository interfaces to their implementations;
 * RouteDataSource is served by RouteRemoteDataSource.
 */
package com.telvinor.android.di.modules.features

import com.telvinor.android.data.routing.datasource.RouteDataSource
import com.telvinor.android.data.routing.repository.RouteRepositoryImpl
import com.telvinor.android.domain.routing.repository.RouteRepository
import com.telvinor.android.maprouting.datasource.RouteRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class MapRoutingModule {

    @Binds
    @Reusable
    abstract fun bindMapRoutingDataSource(ds: RouteRemoteDataSource): RouteDataSource

    @Binds
    @Reusable
    abstract fun bindMapRoutingRepository(repo: RouteRepositoryImpl): RouteRepository
}
