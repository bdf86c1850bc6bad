/*
 * Supplies an OrderDetailsRemoteDataSource that OrderHistoryModule's companion builds from a
 * RequestHelper and a RefundMapper. The constructor or create() stores the two providers. Each
 * get() resolves both and hands them to the static method, which forwards them to the companion
 * and refuses a null result. The static method can also be called directly with ready-made
 * dependencies.
 */
package com.telvinor.android.di.modules.features.orderhistory;

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.orderdetails.mapper.RefundMapper;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory implements Factory<OrderDetailsRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  private final Provider<RefundMapper> refundMapperProvider;

  public OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory(Provider<RequestHelper> requestHelperProvider,
      Provider<RefundMapper> refundMapperProvider) {
    this.requestHelperProvider = requestHelperProvider;
    this.refundMapperProvider = refundMapperProvider;
  }

  @Override
  public OrderDetailsRemoteDataSource get() {
    // Resolves the request helper first, then the refund mapper, on every call; this factory keeps
    // no data source between calls, so any reuse depends on how it is bound.
    return providesOrderDetailsRemoteDataSource(requestHelperProvider.get(), refundMapperProvider.get());
  }

  public static OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory create(Provider<RequestHelper> requestHelperProvider,
      Provider<RefundMapper> refundMapperProvider) {
    return new OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory(requestHelperProvider, refundMapperProvider);
  }

  public static OrderDetailsRemoteDataSource providesOrderDetailsRemoteDataSource(RequestHelper requestHelper, RefundMapper refundMapper) {
    // A null data source from the companion becomes a NullPointerException here rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(OrderHistoryModule.Companion.providesOrderDetailsRemoteDataSource(requestHelper, refundMapper));
  }
}
