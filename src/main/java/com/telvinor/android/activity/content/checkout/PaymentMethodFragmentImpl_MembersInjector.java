/*
 * Gives a PaymentMethodFragmentImpl its ViewModelProvider.Factory. The provider is stored at
 * construction, and injectFactory writes each value read during injectMembers into the fragment's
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
public final class PaymentMethodFragmentImpl_MembersInjector implements MembersInjector<PaymentMethodFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PaymentMethodFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PaymentMethodFragmentImpl> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PaymentMethodFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PaymentMethodFragmentImpl instance) {
    PaymentMethodFragmentImpl_MembersInjector.injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PaymentMethodFragmentImpl instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
