/*
 * Dagger binding module that maps each data-layer interface exposed by BffComponent to its
 * implementation here, so the component's accessors return those implementations. @Binds generates
 * no factory of its own; Dagger builds each implementation through its injectable constructor,
 * such as CustomerServiceUrlRemoteDataSourceImpl taking the Retrofit service and mapper. No scope
 * is declared on these bindings, so each request may get a fresh instance unless the
 * implementation class carries a scope itself.
 */
package com.telvinor.android.bff.di

import com.telvinor.android.bff.appdeprecation.datasource.AppDeprecationRemoteDataSourceImpl
import com.telvinor.android.bff.assistant.datasource.AssistantRemoteDataSourceImpl
import com.telvinor.android.bff.common.datasource.JwtDataSourceImpl
import com.telvinor.android.bff.cpc.datasource.CostPerClickRemoteDataSourceImpl
import com.telvinor.android.bff.customerservice.datasource.CustomerServiceUrlRemoteDataSourceImpl
import com.telvinor.android.bff.payment.datasource.PaymentMethodsRemoteDataSourceImpl
import com.telvinor.android.bff.search.datasource.SearchRemoteDataSourceImpl
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationRemoteDataSource
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource
import com.telvinor.android.data.authentication.datasource.JwtDataSource
import com.telvinor.android.data.cpc.datasource.CostPerClickRemoteDataSource
import com.telvinor.android.data.customerservice.datasource.CustomerServiceUrlRemoteDataSource
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource
import dagger.Binds
import dagger.Module

@Module
interface BffDataSourceModule {
    /**
     * The parameter type must be assignable to the return type, or Dagger fails at compile time.
     */
    @Binds
    fun bindSearchRemoteDataSource(searchRemoteDataSource: SearchRemoteDataSourceImpl): SearchRemoteDataSource

    @Binds
    fun bindAssistantRemoteDataSource(assistantRemoteDataSource: AssistantRemoteDataSourceImpl): AssistantRemoteDataSource

    @Binds
    fun bindJwtDataSource(jwtDataSource: JwtDataSourceImpl): JwtDataSource

    @Binds
    fun bindCostPerClickRemoteDataSource(costPerClickRemoteDataSource: CostPerClickRemoteDataSourceImpl): CostPerClickRemoteDataSource

    /**
     * A new data source needs both a binding here and an accessor in BffComponent before code
     * outside the graph can obtain it.
     */
    @Binds
    fun bindCustomerServiceUrlRemoteDataSource(
        customerServiceUrlRemoteDataSource: CustomerServiceUrlRemoteDataSourceImpl
    ): CustomerServiceUrlRemoteDataSource

    @Binds
    fun bindPaymentsRemoteDataSource(paymentsRemoteDataSource: PaymentMethodsRemoteDataSourceImpl): PaymentMethodsRemoteDataSource

    @Binds
    fun bindAppDeprecationRemoteDataSource(
        appDeprecationRemoteDataSource: AppDeprecationRemoteDataSourceImpl
    ): AppDeprecationRemoteDataSource
}
