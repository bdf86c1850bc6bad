/*
 * A Dagger module that returns the TextProviderImpl object itself as TextProvider, with reusable
 * scope.
 */
package com.telvinor.android.common.di

import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.TextProviderImpl
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class CommonModule {

    companion object {
        @Provides
        @Reusable
        fun provideTextProvider(): TextProvider = TextProviderImpl
    }
}
