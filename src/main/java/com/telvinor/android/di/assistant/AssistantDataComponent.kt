/*
 * Builds and caches a Dagger graph that exposes the repositories declared in
 * AssistantDataDependencies, using bindings from DataModule plus five upstream components. Callers
 * go through getInstance with the base, outer and bff-outer dependencies. The first call creates
 * BffComponent and LocalComponent from the base context and the configuration, then builds the
 * graph. Later calls return the cached graph and ignore their arguments.
 */
package com.telvinor.android.di.assistant

import com.telvinor.android.bff.di.BffComponent
import com.telvinor.android.data.di.DataModule
import com.telvinor.android.di.base.BaseComponent
import com.telvinor.android.di.outer.BffOuterDependencies
import com.telvinor.android.di.outer.OuterDependencies
import com.telvinor.android.local.di.LocalComponent
import dagger.Component

/**
 * Bindings in DataModule may use the provision methods of each listed dependency type, so the
 * factory must receive all five.
 */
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
interface AssistantDataComponent : AssistantDataDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            baseComponent: BaseComponent,
            outerDependencies: OuterDependencies,
            bffOuterDependencies: BffOuterDependencies,
            bffComponent: BffComponent,
            localComponent: LocalComponent
        ): AssistantDataComponent
    }

    companion object {

        /**
         * Cache shared by all callers of getInstance; setting it back to null makes the next call
         * build a fresh graph.
         */
        var component: AssistantDataComponent? = null

        fun getInstance(
            baseComponent: BaseComponent,
            outerDependencies: OuterDependencies,
            bffOuterDependencies: BffOuterDependencies
        ): AssistantDataDependencies {
            // Only a null cache leads to construction, so arguments passed after the first
            // successful call have no effect.
            if (component == null) {
                component = DaggerAssistantDataComponent.factory().create(
                    baseComponent = baseComponent,
                    outerDependencies = outerDependencies,
                    bffOuterDependencies = bffOuterDependencies,
                    bffComponent = BffComponent.getInstance(
                        context = baseComponent.context(),
                        configuration = outerDependencies.provideTakeawayConfiguration(),
                        userInfoPreferences = bffOuterDependencies.provideUserInfoPreferences()
                    ),
                    localComponent = LocalComponent.getInstance(
                        context = baseComponent.context(),
                        takeawayConfiguration = outerDependencies.provideTakeawayConfiguration()
                    )
                )
            }

            // The cast converts the nullable property to the non-null return type; it holds
            // because the branch above leaves component set.
            return component as AssistantDataDependencies
        }
    }
}
