/*
 * Declares the Dagger graph that serves the bank data source. It is assembled from the config and
 * data-source modules, with a TakeawayConfiguration bound when the graph is created. A companion
 * field holds one lazily created instance.
 */
package com.telvinor.citymeal.di

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        CityMealConfigModule::class,
        CityMealDataSourcesModule::class
    ]
)
interface CityMealComponent {

    fun idealBanksRemoteDataSource(): IdealBanksRemoteDataSource

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance configuration: TakeawayConfiguration): CityMealComponent
    }

    companion object {

        var component: CityMealComponent? = null

        /**
         * The first call's configuration is the one used. Later calls return the cached component
         * and ignore their argument unless component is set back to null.
         */
        fun getInstance(configuration: TakeawayConfiguration): CityMealComponent =
            component ?: DaggerCityMealComponent.factory().create(configuration).also { component = it }
    }
}
