/*
 * Binds UserFlagsRepositoryImpl to the domain UserFlagRepository interface in singleton scope, so
 * one instance serves every injection point within a component.
 */
package com.telvinor.android.repositories.dinein.di

import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class UserFlagsModule {

    @Singleton
    @Binds
    abstract fun bindUserFlagRepository(userFlagsRepositoryImpl: UserFlagsRepositoryImpl): UserFlagRepository
}
