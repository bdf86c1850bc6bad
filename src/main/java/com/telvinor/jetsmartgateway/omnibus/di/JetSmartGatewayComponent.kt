/*
 * Dagger component that builds the gateway's network setup and data-source bindings from one
 * TakeawayConfiguration. Its companion lazily creates one instance and caches it.
 */
package com.telvinor.jetsmartgateway.omnibus.di

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        JetSmartGatewayConfigModule::class,
        JetSmartGatewayDataSourcesModule::class,
    ]
)
interface JetSmartGatewayComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance
            configuration: TakeawayConfiguration
        ): JetSmartGatewayComponent
    }

    companion object {
        private var component: JetSmartGatewayComponent? = null

        /**
         * Only the first call's configuration is used; later calls return the cached component
         * whatever their argument.
         */
        fun getInstance(configuration: TakeawayConfiguration): JetSmartGatewayComponent {
            if (component == null) {
                component = DaggerJetSmartGatewayComponent.factory().create(configuration)
            }

            return component as JetSmartGatewayComponent
        }
    }
}
