/*
 * Dagger component that builds search repositories from DataModule plus five upstream providers
 * and exposes them as SearchDataDependencies. Callers go through getInstance, which builds the
 * component once and caches it in a companion field. It gets BffComponent and LocalComponent from
 * their own getInstance calls, using the context from BaseComponent and the configuration from
 * OuterDependencies.
 */
package com.telvinor.android.di.search

import com.telvinor.android.bff.di.BffComponent
import com.telvinor.android.data.di.DataModule
import com.telvinor.android.di.base.BaseComponent
import com.telvinor.android.di.outer.BffOuterDependencies
import com.telvinor.android.di.outer.OuterDependencies
import com.telvinor.android.local.di.LocalComponent
import dagger.Component

/**
 * Upstream provision methods are matched by return type, so DataModule must not also bind a type
 * that these already supply, or Dagger reports a duplicate binding.
 */
@Component(
    dependencies = [
        BaseComponent::class,
        OuterDependencies::class,
        BffOuterDependencies::class,
        BffComponent::class,
        LocalComponent::class
    ],
    modules = [DataModule::class]
)
internal interface SearchDataComponent : SearchDataDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            baseComponent: BaseComponent,
            outerDependencies: OuterDependencies,
            bffOuterDependencies: BffOuterDependencies,
            bffComponent: BffComponent,
            localComponent: LocalComponent
        ): SearchDataComponent
    }

    companion object {
        /**
         * Mutable shared cache: once it is set, later getInstance arguments are ignored, and
         * assigning null makes the next call build a new component.
         */
        var component: SearchDataComponent? = null

        fun getInstance(
            baseComponent: BaseComponent,
            outerDependencies: OuterDependencies,
            bffOuterDependencies: BffOuterDependencies
        ): SearchDataDependencies {
            if (component == null) {
                component = DaggerSearchDataComponent.factory()
                    .create(
                        baseComponent = baseComponent,
                        outerDependencies = outerDependencies,
                        bffOuterDependencies = bffOuterDependencies,
                        bffComponent = BffComponent.getInstance(
                            baseComponent.context(),
                            outerDependencies.provideTakeawayConfiguration(),
                            bffOuterDependencies.provideUserInfoPreferences()
                        ),
                        localComponent = LocalComponent.getInstance(
                            baseComponent.context(),
                            outerDependencies.provideTakeawayConfiguration()
                        )
                    )
            }
            // The cast is needed because a mutable var cannot be smart-cast to non-null; it also
            // narrows callers to the provision methods.
            return component as SearchDataDependencies
        }
    }
}
