/*
 * Wires the payment feature into the Dagger graph: each abstract @Binds method exposes a concrete
 * data source or repository under the interface or generic type that consumers inject, and the
 * companion object builds the one object that needs a hand-written provider. The scope annotation
 * on each binding decides sharing: @Singleton gives one instance per component, while @Reusable
 * lets Dagger cache an instance without promising only one. Some generic types share a simple name
 * but come from different packages or take different type arguments, and Dagger treats each
 * combination as a separate key.
 */
package com.telvinor.android.di.modules.app

import android.content.Context
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.data.generic.KeyValueMemoryDataSource
import com.telvinor.android.data.generic.ValueMemoryDataSource
import com.telvinor.android.data.payment.datasource.IdealBanksMemoryDataSource
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource
import com.telvinor.android.data.payment.datasource.PaymentMethodsMemoryDataSource
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.IdealBanksDataModel
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel
import com.telvinor.android.data.payment.repository.PaymentMethodRepositoryImpl
import com.telvinor.android.domain.cash.model.CashPaymentOption
import com.telvinor.android.domain.cash.repository.CashCompositionRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.voucher.repository.VoucherRepository
import com.telvinor.android.local.payment.LocalPaymentMethodsDataSourceImpl
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl
import com.telvinor.android.repositories.cashoption.datasource.SelectedCashCompositionMemoryDataSource
import com.telvinor.android.repositories.generic.KeyValueDataSource
import com.telvinor.android.repositories.recurringpayment.datasource.DeleteRecurringPaymentRemoteDataSource
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentRemoteDataSource
import com.telvinor.android.repositories.recurringpayment.datasource.SavedRecurringPaymentMemoryDataSource
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepositoryImpl
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.shared.request.result.GenericOkResult
import com.telvinor.android.repositories.voucher.datasource.SelectedVoucherLocalKeyValueDataSource
import com.telvinor.android.repositories.voucher.datasource.VoucherDataParameters
import com.telvinor.android.repositories.voucher.datasource.VoucherRemoteDataSource
import com.telvinor.android.repositories.voucher.model.VoucherApiModel
import com.telvinor.android.repositories.voucher.model.VoucherDataModel
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton

@Module
abstract class PaymentModule {

    @Binds
    @Singleton
    abstract fun bindLocalPaymentMethodDataSource(datasource: LocalPaymentMethodsDataSourceImpl): LocalPaymentMethodsDataSource

    @Binds
    @Singleton
    abstract fun bindPaymentsInMemoryDataSource(
        datasource: PaymentMethodsMemoryDataSource
    ): KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>

    /**
     * This is the data.generic ValueMemoryDataSource, which is a different key from the
     * repositories.generic one bound further down even though the simple names match.
     */
    @Binds
    @Singleton
    abstract fun bindIdealBanksMemoryDataSource(
        datasource: IdealBanksMemoryDataSource
    ): ValueMemoryDataSource<IdealBanksDataModel>

    @Binds
    @Reusable
    abstract fun bindPaymentRepository(paymentRepository: PaymentMethodRepositoryImpl): PaymentMethodRepository

    /**
     * This is one of three WsRequestDataSource bindings in this module, and only the type
     * arguments tell them apart. A consumer asking for WsRequestDataSource<VoucherDataParameters,
     * VoucherApiModel> gets VoucherRemoteDataSource.
     */
    @Binds
    @Reusable
    abstract fun bindCheckVoucherDataSource(dataSource: VoucherRemoteDataSource): WsRequestDataSource<VoucherDataParameters, VoucherApiModel>

    @Binds
    @Reusable
    abstract fun bindVoucherRepository(repository: VoucherRepositoryImpl): VoucherRepository

    @Binds
    @Singleton
    abstract fun bindSelectedVoucherDataSource(dataSource: SelectedVoucherLocalKeyValueDataSource): KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>

    @Binds
    @Reusable
    abstract fun bindRecurringPaymentRemoteDataSource(dataSource: RecurringPaymentRemoteDataSource): WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>

    /**
     * The name is fully qualified because the imported ValueMemoryDataSource comes from
     * data.generic. This key is the repositories.generic variant holding a String.
     */
    @Binds
    @Reusable
    abstract fun bindSavedRecurringPaymentMethodMemoryDataSource(dataSource: SavedRecurringPaymentMemoryDataSource): com.telvinor.android.repositories.generic.ValueMemoryDataSource<String>

    @Binds
    @Reusable
    abstract fun bindRecurringPaymentRepository(recurringPaymentRepository: RecurringPaymentRepositoryImpl): RecurringPaymentRepository

    /**
     * This WsRequestDataSource differs from the recurring-payment fetch binding above only in its
     * type arguments, DeleteRecurringPaymentParameters and GenericOkResult.
     */
    @Binds
    @Reusable
    abstract fun bindDeleteRecurringPaymentRemoteDataSource(dataSource: DeleteRecurringPaymentRemoteDataSource): WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>

    @Binds
    @Reusable
    abstract fun bindCashCompositionRepository(cashCompositionRepository: CashCompositionRepositoryImpl): CashCompositionRepository

    @Binds
    @Singleton
    abstract fun bindSelectedCashCompositionMemoryDataSource(
        dataSource: SelectedCashCompositionMemoryDataSource
    ): com.telvinor.android.repositories.generic.KeyValueMemoryDataSource<SelectedCashCompositionMemoryDataSource.Parameters, CashPaymentOption>

    @Module
    companion object {

        @Provides
        @Singleton
        fun providePrefsPayment(applicationContext: Context): Prefs.Payment {
            // Prefs.init is called with the context before Prefs.Payment is handed out, so
            // consumers receive it only after init has run. This holds whichever of this provider
            // and StorageModule.providePrefs runs first.
            Prefs.init(applicationContext)
            return Prefs.Payment
        }
    }
}
