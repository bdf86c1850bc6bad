/*
 * Root graph whose factory binds the Application; ApplicationModule then exposes it through
 * context().
 */
package com.telvinor.android.di.base

import android.app.Application
import android.content.Context
import dagger.BindsInstance
import dagger.Component

@Component(modules = [ApplicationModule::class])
interface BaseComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Application
        ): BaseComponent
    }

    fun context(): Context
}
