/*
 * Builds and caches a Dagger graph that exposes only CommonAnalyticsRepository through
 * CheckoutDataDependencies. Its DataModule and dependency list match the assistant graph.
 * getInstance builds it once, with BffComponent and LocalComponent created from the base context
 * and the configuration, stores it, and returns the stored graph on later calls.
 */
package com.telvinor.android.di.checkout

import com.telvinor.android.bff.di.BffComponent
import com.telvinor.android.data.di.DataModule
import com.telvinor.android.di.base.BaseComponent
import com.telvinor.android.di.outer.BffOuterDependencies
import com.telvinor.android.di.outer.OuterDependencies
import com.telvinor.android.local.di.LocalComponent
import dagger.Component

@Component(
    dependencies = [
        BaseComponent::class,
        OuterDependencies::class,
        BffOuterDependencies::class,
        BffComponent::class,
        LocalComponent::class
    ],
    modules = arrayOf(DataModule::class)
)
interface CheckoutDataComponent : CheckoutDataDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            baseComponent: BaseComponent,
            outerDependencies: OuterDependencies,
            bffOuterDependencies: BffOuterDependencies,
            bffComponent: BffComponent,
            localComponent: LocalComponent
        ): CheckoutDataComponent
    }

    companion object {

        /**
         * Cache read by getInstance; while it is null, the next call builds and stores a new
         * graph.
         */
        var component: CheckoutDataComponent? = null

        fun getInstance(
            baseComponent: BaseComponent,
            outerDependencies: OuterDependencies,
            bffOuterDependencies: BffOuterDependencies
        ): CheckoutDataDependencies {
            // The safe cast doubles as the null check: an empty cache yields null, so the Elvis
            // branch builds the graph. The arguments are positional, in the factory's parameter
            // order.
            return (component as? CheckoutDataDependencies) ?: DaggerCheckoutDataComponent.factory()
                .create(
                    baseComponent,
                    outerDependencies,
                    bffOuterDependencies,
                    BffComponent.getInstance(
                        baseComponent.context(),
                        outerDependencies.provideTakeawayConfiguration(),
                        bffOuterDependencies.provideUserInfoPreferences()
                    ),
                    LocalComponent.getInstance(
                        baseComponent.context(),
                        outerDependencies.provideTakeawayConfiguration()
                    )
                ).also {
                    // Stores the new graph before returning it, so later calls skip construction
                    // and ignore their arguments.
                    component = it
                }
        }
    }
}
