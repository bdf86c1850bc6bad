/*
 * Tells Dagger which concrete class to inject for each order-flow abstraction: placing an order,
 * loading order details, reorder data, current orders and the order-flow timeout. Every entry is
 * an abstract @Binds method, so no code runs here. Dagger builds the parameter type through its
 * own binding and hands it out wherever the return type is requested. All bindings are @Reusable
 * except the reorder memory data source, which is @Singleton. Each return type may be bound only
 * once per component, or the Dagger build fails.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.repositories.generic.ValueDataSource
import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderflowtimeout.OrderFlowTimeoutDataSource
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepository
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepositoryImpl
import com.telvinor.android.repositories.placeorder.data.OrderDataModel
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRequestParameters
import com.telvinor.android.repositories.placeorder.repository.PlaceOrderRepositoryImpl
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl
import com.telvinor.android.repositories.reorder.datasource.ReorderDataMemoryDataSource
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository
import com.telvinor.android.repository.placeorder.PlaceOrderRepository

import dagger.Binds
import dagger.Module
import dagger.Reusable

import javax.inject.Singleton

/**
 * Module to provide dependencies in the order context.
 */
@Module
abstract class OrderModule {
    @Binds
    @Reusable
    abstract fun bindPlaceOrderRepository(placeOrderRepository: PlaceOrderRepositoryImpl):
        PlaceOrderRepository

    /**
     * Generic type arguments are part of the binding key, so this WsRequestDataSource binding only
     * serves requests with exactly these parameter and result types.
     */
    @Binds
    @Reusable
    abstract fun bindPlaceOrderRemoteDataSource(datasource: PlaceOrderRemoteDataSource):
        WsRequestDataSource<PlaceOrderRequestParameters, OrderDataModel>

    @Binds
    @Reusable
    abstract fun bindOrderDetailRemoteDataSource(orderDetailsRemoteDataSource: OrderDetailsRemoteDataSource):
        CoroutineDataSource<OrderDetailsRequestParameters, OrderDetails>

    @Binds
    @Reusable
    abstract fun bindReorderDataRepository(repository: ReorderDataRepositoryImpl):
        ReorderDataRepository

    @Singleton
    @Binds
    abstract fun bindReorderDataMemoryDataSource(dataSource: ReorderDataMemoryDataSource):
        ValueMemoryDataSource<ReorderData>

    @Reusable
    @Binds
    abstract fun bindCurrentOrdersRepository(
        currentOrdersRepositoryImpl: CurrentOrdersRepositoryImpl
    ): CurrentOrdersRepository

    @Binds
    @Reusable
    abstract fun bindCurrentOrdersLocalDataSource(
        currentOrdersLocalDataSource: OrdersLocalDataSourceImpl
    ): OrdersLocalDataSource

    /**
     * The timeout value is read through ValueDataSource<Long>, so any other ValueDataSource<Long>
     * binding in the same component would clash with this one.
     */
    @Reusable
    @Binds
    abstract fun bindOrderFlowTimeoutDataSource(
        orderFlowTimeoutDataSource: OrderFlowTimeoutDataSource
    ): ValueDataSource<Long>

    @Reusable
    @Binds
    abstract fun bindOrderFlowTimeoutRepository(
        orderFlowTimeoutRepository: OrderFlowTimeoutRepositoryImpl
    ): OrderFlowTimeoutRepository
}
