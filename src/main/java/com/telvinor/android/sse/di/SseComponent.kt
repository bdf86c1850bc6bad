/*
 * Builds the Dagger graph for server-sent-event data sources from a TakeawayConfiguration and
 * exposes the food tracker remote data source. getInstance builds the component on its first call
 * and keeps it in the companion's mutable field, so the configuration passed to later calls is
 * ignored.
 */
package com.telvinor.android.sse.di

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.data.foodtracker.datasource.FoodTrackerEventsRemoteDataSource
import dagger.BindsInstance
import dagger.Component

/**
 * Main Dagger Component which has a [Factory] method
 **/
@Component(
    modules = [
        SseConfigModule::class,
        SseDataSourceModule::class
    ]
)
interface SseComponent {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance configuration: TakeawayConfiguration): SseComponent
    }

    companion object {
        var component: SseComponent? = null

        fun getInstance(configuration: TakeawayConfiguration): SseComponent {
            if (component == null) {
                component = DaggerSseComponent.factory()
                    .create(
                        configuration
                    )
            }
            return component!!
        }
    }

    /**
     * Dagger satisfies this with FoodTrackerEventsRemoteDataSourceImpl through the binding in
     * SseDataSourceModule.
     */
    fun foodTrackerRemoteDataSource(): FoodTrackerEventsRemoteDataSource
}
