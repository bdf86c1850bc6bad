/*
 * Implements BffOuterDependencies from PreferencesModule alone; its argument-free factory means
 * every provision must come from that module.
 */
package com.telvinor.android.di.components

import com.telvinor.android.di.modules.app.PreferencesModule
import com.telvinor.android.di.outer.BffOuterDependencies
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [PreferencesModule::class])
interface BffOuterDependenciesComponent : BffOuterDependencies {

    @Component.Factory
    interface Factory {
        fun create(): BffOuterDependenciesComponent
    }
}
