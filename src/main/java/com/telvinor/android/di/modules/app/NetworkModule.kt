/*
 * Maps RequestHelper, GoogleRequestHelper, FastlyRequestHelper and ApiRequestHelper onto
 * AbstractRequestHelper, and binds ServerTimeRepositoryImpl to ServerTimeRepository. All of these
 * are @Singleton, so each keeps one instance for the component.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.repositories.service.AbstractRequestHelper
import com.telvinor.android.repositories.service.api.ApiRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.google.GoogleRequestHelper
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class NetworkModule {
    @Singleton
    @Binds
    abstract fun bindRequestHelper(requestHelper: RequestHelper): AbstractRequestHelper

    @Singleton
    @Binds
    abstract fun bindLocationRequestHelper(googleRequestHelper: GoogleRequestHelper):
            AbstractRequestHelper

    @Singleton
    @Binds
    abstract fun bindFastlyRequestHelper(fastlyRequestHelper: FastlyRequestHelper):
            AbstractRequestHelper

    @Singleton
    @Binds
    abstract fun bindApiRequestHelper(apiRequestHelper: ApiRequestHelper): AbstractRequestHelper

    /**
     * Every caller that reads server time goes through this same singleton repository instance.
     */
    @Singleton
    @Binds
    abstract fun bindServerTimeRepository(serverTimeRepository: ServerTimeRepositoryImpl): ServerTimeRepository
}
