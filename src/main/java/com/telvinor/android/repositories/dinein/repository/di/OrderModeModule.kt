package com.telvinor.android.repositories.dinein.repository.di

import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Reusable

/**
 * This module binds the order mode repository implementation to its domain interface.
 */
@Module
internal abstract class OrderModeModule {
    @Binds
    @Reusable
    abstract fun bindOrderModeAndOrderFlowRepository(orderModeAndOrderFlowRepositoryImpl: OrderModeAndOrderFlowRepositoryImpl): OrderModeAndOrderFlowRepository
}
