/*
 * Binds ViewModelInjectionFactory so that injecting ViewModelProvider.Factory yields that
 * implementation, without a separate provides method.
 */
package com.telvinor.android.di.modules.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelInjectionFactory): ViewModelProvider.Factory
}
