/*
 * Supplies OrderDetailsUiMapper instances to Dagger from five providers: address formatter, text
 * provider, domain constants, feature manager and list item order provider. create() only stores
 * the providers. Each get() then resolves all five providers and passes the results to
 * newInstance, which calls the mapper constructor. Whether the dependencies are shared between
 * calls depends on the providers passed in, not on this factory.
 */
package com.telvinor.android.orderdetails.mapper;

import com.telvinor.android.common.TextProvider;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.addresses.AddressFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsUiMapper_Factory implements Factory<OrderDetailsUiMapper> {
  private final Provider<AddressFormatter> addressFormatterProvider;

  private final Provider<TextProvider> textProvider;

  private final Provider<DomainConstants> domainConstantsProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<OrderDetailsListItemOrderProvider> itemOrderProvider;

  public OrderDetailsUiMapper_Factory(Provider<AddressFormatter> addressFormatterProvider,
      Provider<TextProvider> textProvider, Provider<DomainConstants> domainConstantsProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<OrderDetailsListItemOrderProvider> itemOrderProvider) {
    this.addressFormatterProvider = addressFormatterProvider;
    this.textProvider = textProvider;
    this.domainConstantsProvider = domainConstantsProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.itemOrderProvider = itemOrderProvider;
  }

  @Override
  public OrderDetailsUiMapper get() {
    // Providers are resolved on every call, in constructor argument order, so each get() returns a
    // new mapper. A provider that throws aborts the call before the mapper is built.
    return newInstance(addressFormatterProvider.get(), textProvider.get(), domainConstantsProvider.get(), featureManagerProvider.get(), itemOrderProvider.get());
  }

  public static OrderDetailsUiMapper_Factory create(
      Provider<AddressFormatter> addressFormatterProvider, Provider<TextProvider> textProvider,
      Provider<DomainConstants> domainConstantsProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<OrderDetailsListItemOrderProvider> itemOrderProvider) {
    // No provider is called here; resolving is deferred until get().
    return new OrderDetailsUiMapper_Factory(addressFormatterProvider, textProvider, domainConstantsProvider, featureManagerProvider, itemOrderProvider);
  }

  public static OrderDetailsUiMapper newInstance(AddressFormatter addressFormatter,
      TextProvider textProvider, DomainConstants domainConstants, FeatureManager featureManager,
      OrderDetailsListItemOrderProvider itemOrderProvider) {
    // Direct construction for callers that already hold the five dependencies.
    return new OrderDetailsUiMapper(addressFormatter, textProvider, domainConstants, featureManager, itemOrderProvider);
  }
}
