/*
 * Dagger component that provides the routing remote data source, built with a
 * `TakeawayConfiguration` bound at creation. Its companion keeps one lazily created instance for
 * callers to share.
 */
package com.telvinor.android.maprouting

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.maprouting.datasource.RouteRemoteDataSource
import dagger.BindsInstance
import dagger.Component

@Component(modules = [MapRoutingDataSourcesModule::class])
interface MapRoutingComponent {
    fun routingRemoteDataSource(): RouteRemoteDataSource

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance configuration: TakeawayConfiguration
        ): MapRoutingComponent
    }

    companion object {

        var component: MapRoutingComponent? = null

        /**
         * The configuration is used only on the first call, which builds and stores the component.
         * Later calls return the stored component and ignore their argument.
         */
        fun getInstance(configuration: TakeawayConfiguration): MapRoutingComponent {
            if (component == null) {
                component = DaggerMapRoutingComponent
                    .factory()
                    .create(configuration)
            }
            return component as MapRoutingComponent
        }
    }
}
