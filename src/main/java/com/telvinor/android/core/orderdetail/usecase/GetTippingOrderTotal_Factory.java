/*
 * Builds a GetTippingOrderTotal by resolving the single Tipping provider on each get() call and
 * passing the value to the constructor through newInstance. create and newInstance offer static
 * routes to the same two steps.
 */
package com.telvinor.android.core.orderdetail.usecase;

import com.telvinor.android.repositories.tipping.Tipping;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTippingOrderTotal_Factory implements Factory<GetTippingOrderTotal> {
  private final Provider<Tipping> tippingProvider;

  public GetTippingOrderTotal_Factory(Provider<Tipping> tippingProvider) {
    this.tippingProvider = tippingProvider;
  }

  @Override
  public GetTippingOrderTotal get() {
    return newInstance(tippingProvider.get());
  }

  public static GetTippingOrderTotal_Factory create(Provider<Tipping> tippingProvider) {
    return new GetTippingOrderTotal_Factory(tippingProvider);
  }

  public static GetTippingOrderTotal newInstance(Tipping tipping) {
    return new GetTippingOrderTotal(tipping);
  }
}
