/*
 * Maps the three tipping repository interfaces (payment, payment status, placing a payment) to
 * their implementations for Dagger, so consumers depend only on the interfaces.
 */
package com.telvinor.android.di.modules.features

import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl
import com.telvinor.android.repositories.tipping.TippingPaymentRepository
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class TippingModule {

    @Reusable
    @Binds
    abstract fun bindTippingPaymentRepository(repository: TippingPaymentRepositoryImpl): TippingPaymentRepository

    @Reusable
    @Binds
    abstract fun bindTippingPaymentStatusRepository(repository: TippingPaymentStatusRepositoryImpl): TippingPaymentStatusRepository

    @Reusable
    @Binds
    abstract fun bindPlaceTippingPaymentRepository(repository: PlaceTippingPaymentRepositoryImpl): PlaceTippingPaymentRepository
}
