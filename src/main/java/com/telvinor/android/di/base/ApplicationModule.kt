/*
 * Lets the Application bound in BaseComponent also satisfy requests for Context.
 */
package com.telvinor.android.di.base

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module

@Module
interface ApplicationModule {

    @Binds
    fun bindContext(
        application: Application
    ): Context
}
