/*
 * Gives a PaymentMethodSelectionFragmentImpl its ViewModelProvider.Factory. The stored provider is
 * read on every injectMembers call, and the result goes through injectFactory into the fragment's
 * factory field.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentMethodSelectionFragmentImpl_MembersInjector implements MembersInjector<PaymentMethodSelectionFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PaymentMethodSelectionFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PaymentMethodSelectionFragmentImpl> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PaymentMethodSelectionFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PaymentMethodSelectionFragmentImpl instance) {
    PaymentMethodSelectionFragmentImpl_MembersInjector.injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PaymentMethodSelectionFragmentImpl instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
