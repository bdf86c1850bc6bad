/*
 * Dagger component that exposes this module's remote data sources to code outside the graph, built
 * from the config and data-source modules. The Factory takes the Android Context,
 * TakeawayConfiguration and UserInfoPreferences as bound instances, which the provider methods can
 * inject. getInstance builds the component lazily on first use and returns the same instance
 * afterwards, so its three arguments only take effect on that first call.
 */
package com.telvinor.android.bff.di

import android.content.Context
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationRemoteDataSource
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource
import com.telvinor.android.data.authentication.datasource.JwtDataSource
import com.telvinor.android.data.cpc.datasource.CostPerClickRemoteDataSource
import com.telvinor.android.data.customerservice.datasource.CustomerServiceUrlRemoteDataSource
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource
import dagger.BindsInstance
import dagger.Component

@Component(modules = [BffConfigModule::class, BffDataSourceModule::class])
interface BffComponent {
    fun searchRemoteDataSource(): SearchRemoteDataSource

    fun assistantRemoteDataSource(): AssistantRemoteDataSource

    fun jwtRemoteDataSource(): JwtDataSource

    fun costPerClickRemoteDataSource(): CostPerClickRemoteDataSource

    fun customerServiceUrlRemoteDataSource(): CustomerServiceUrlRemoteDataSource

    fun paymentsRemoteDataSource(): PaymentMethodsRemoteDataSource

    fun appDeprecationRemoteDataSource(): AppDeprecationRemoteDataSource

    /**
     * Dagger generates DaggerBffComponent from this factory; each create call builds a separate
     * graph with its own instances.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance configuration: TakeawayConfiguration,
            @BindsInstance userInfoPreferences: UserInfoPreferences
        ): BffComponent
    }

    companion object {
        /**
         * Public and mutable, so it can be set or cleared from outside; getInstance builds a new
         * component only while it is null.
         */
        var component: BffComponent? = null

        fun getInstance(context: Context, configuration: TakeawayConfiguration, userInfoPreferences: UserInfoPreferences): BffComponent {
            if (component == null) {
                component = DaggerBffComponent
                    .factory()
                    .create(context, configuration, userInfoPreferences)
            }

            return component as BffComponent
        }
    }
}
