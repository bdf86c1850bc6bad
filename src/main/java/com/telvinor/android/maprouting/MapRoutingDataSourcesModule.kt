/*
 * Binds `RouteRemoteDataSource` as the `RouteDataSource` implementation; `@Reusable` lets Dagger
 * reuse an instance without tying it to a scope.
 */
package com.telvinor.android.maprouting

import com.telvinor.android.data.routing.datasource.RouteDataSource
import com.telvinor.android.maprouting.datasource.RouteRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class MapRoutingDataSourcesModule {

    @Binds
    @Reusable
    abstract fun bindMapRoutingDataSource(mapRoutingRemoteDataSource: RouteRemoteDataSource): RouteDataSource
}
