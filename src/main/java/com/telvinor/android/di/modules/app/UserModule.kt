/*
 * Binds the user-related repositories and data sources to the interfaces their consumers inject,
 * and builds the remote user-info data source by hand. The three repositories are @Singleton, so
 * one instance per component holds user and client-id state. The Firebase token bindings are
 * @Reusable, which allows caching without promising a single instance. The token data source is
 * reachable only through a name qualifier.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.domain.userinfo.UserInfoRepository
import com.telvinor.android.repositories.firebasetoken.datasource.FirebaseTokenValueDataSource
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepository
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepositoryImpl
import com.telvinor.android.repositories.generic.ValueDataSource
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl
import com.telvinor.android.repositories.user.UserRepositoryImpl
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import javax.inject.Singleton

@Module
abstract class UserModule {

    @Binds
    @Singleton
    abstract fun bindUserRepository(userRepository: UserRepositoryImpl): UserRepository

    @Binds
    @Singleton
    abstract fun bindUserInfoRepository(userInfoRepositoryImpl: UserInfoRepositoryImpl): UserInfoRepository

    @Binds
    @Singleton
    abstract fun bindClientIdsRepository(clientIdsRepository: ClientIdsRepositoryImpl): ClientIdsRepository

    @Binds
    @Reusable
    @Named("firebaseTokenDataSource")
    abstract fun bindFirebaseTokenDatasource(firebaseTokenDatasource: FirebaseTokenValueDataSource): ValueDataSource<String>

    @Binds
    @Reusable
    abstract fun bindFirebaseTokenRepository(firebaseTokenRepository: FirebaseTokenRepositoryImpl): FirebaseTokenRepository

    @Module
    companion object {

        @Provides
        @Singleton
        fun provideRemoteUserInfoDataSource(requestHelper: RequestHelper, userAddressMapper: UserAddressMapper) =
            UserInfoRemoteDataSource(requestHelper, userAddressMapper)
    }
}
