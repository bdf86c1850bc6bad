/*
 * Binds CostPerClickRepositoryImpl as the single CostPerClickRepository per component, via
 * @Singleton.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.data.cpc.repository.CostPerClickRepositoryImpl
import com.telvinor.android.domain.cpc.repository.CostPerClickRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class CostPerClickModule {

    @Singleton
    @Binds
    abstract fun bind(costPerClickRepository: CostPerClickRepositoryImpl): CostPerClickRepository
}
