/*
 * Builds HasCheckoutFormDetailsChanged from a single GetCheckoutFormDetails provider, and resolves
 * that provider again on every get() call.
 */
package com.telvinor.android.core.checkoutformdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HasCheckoutFormDetailsChanged_Factory implements Factory<HasCheckoutFormDetailsChanged> {
  private final Provider<GetCheckoutFormDetails> getCheckoutFormDetailsProvider;

  public HasCheckoutFormDetailsChanged_Factory(Provider<GetCheckoutFormDetails> getCheckoutFormDetailsProvider) {
    this.getCheckoutFormDetailsProvider = getCheckoutFormDetailsProvider;
  }

  @Override
  public HasCheckoutFormDetailsChanged get() {
    // A new HasCheckoutFormDetailsChanged is returned each time. It shares a
    // GetCheckoutFormDetails with other code only if the provider hands back the same object.
    return newInstance(getCheckoutFormDetailsProvider.get());
  }

  public static HasCheckoutFormDetailsChanged_Factory create(Provider<GetCheckoutFormDetails> getCheckoutFormDetailsProvider) {
    return new HasCheckoutFormDetailsChanged_Factory(getCheckoutFormDetailsProvider);
  }

  public static HasCheckoutFormDetailsChanged newInstance(GetCheckoutFormDetails getCheckoutFormDetails) {
    return new HasCheckoutFormDetailsChanged(getCheckoutFormDetails);
  }
}
