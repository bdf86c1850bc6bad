/*
 * Binds AppRatingRepository to AppRatingRepositoryImpl so callers depend only on the domain
 * interface; @Reusable lets Dagger reuse one instance.
 */
package com.telvinor.android.di.modules.features

import com.telvinor.android.data.apprating.reposiitory.AppRatingRepositoryImpl
import com.telvinor.android.domain.apprating.repository.AppRatingRepository
import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class AppRatingModule {

    @Reusable
    @Binds
    abstract fun bindAppRatingRepository(appRatingRepository: AppRatingRepositoryImpl): AppRatingRepository
}
