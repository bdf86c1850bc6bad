/*
 * Wires order history and order details. The two repository interfaces are bound to their
 * implementations, and the order details remote and local data sources are built by hand in
 * provider methods.
 */
package com.telvinor.android.di.modules.features.orderhistory

import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource
import com.telvinor.android.repositories.orderdetails.mapper.RefundMapper
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl
import com.telvinor.android.repositories.shared.request.RequestHelper

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class OrderHistoryModule {

    @Reusable
    @Binds
    abstract fun bindOrderHistoryRepository(orderHistoryRepository: OrderHistoryRepositoryImpl): OrderHistoryRepository

    @Reusable
    @Binds
    abstract fun bindOrderDetailsRepository(orderDetailsRepository: OrderDetailsRepositoryImpl): OrderDetailsRepository

    companion object {
        /**
         * RequestHelper and RefundMapper are taken from the graph, so the component needs bindings
         * for both.
         */
        @Reusable
        @Provides
        fun providesOrderDetailsRemoteDataSource(
            requestHelper: RequestHelper,
            refundMapper: RefundMapper
        ) = OrderDetailsRemoteDataSource(requestHelper, refundMapper)

        @Reusable
        @Provides
        fun provideOrderDetailLocalDataSource() = OrderDetailsLocalDataSource()
    }
}
