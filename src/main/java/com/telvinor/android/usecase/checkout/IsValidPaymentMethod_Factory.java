/*
 * Supplies IsValidPaymentMethod to Dagger, built on a GetBasketDetails use case rather than a
 * repository. get() asks the provider for GetBasketDetails and hands it to newInstance, so each
 * call gives a new IsValidPaymentMethod. create only wraps the provider.
 */
package com.telvinor.android.usecase.checkout;

import com.telvinor.android.domain.basket.usecase.GetBasketDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsValidPaymentMethod_Factory implements Factory<IsValidPaymentMethod> {
  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  public IsValidPaymentMethod_Factory(Provider<GetBasketDetails> getBasketDetailsProvider) {
    this.getBasketDetailsProvider = getBasketDetailsProvider;
  }

  @Override
  public IsValidPaymentMethod get() {
    // GetBasketDetails is resolved on each call, not cached here.
    return newInstance(getBasketDetailsProvider.get());
  }

  public static IsValidPaymentMethod_Factory create(Provider<GetBasketDetails> getBasketDetailsProvider) {
    return new IsValidPaymentMethod_Factory(getBasketDetailsProvider);
  }

  public static IsValidPaymentMethod newInstance(GetBasketDetails getBasketDetails) {
    return new IsValidPaymentMethod(getBasketDetails);
  }
}
