/*
 * Gives a RecurringPaymentAuthenticationFragmentImpl its ViewModelProvider.Factory. injectMembers
 * reads the stored provider with get() and passes the value to injectFactory, which writes the
 * fragment's factory field.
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
public final class RecurringPaymentAuthenticationFragmentImpl_MembersInjector implements MembersInjector<RecurringPaymentAuthenticationFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RecurringPaymentAuthenticationFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RecurringPaymentAuthenticationFragmentImpl> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RecurringPaymentAuthenticationFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RecurringPaymentAuthenticationFragmentImpl instance) {
    RecurringPaymentAuthenticationFragmentImpl_MembersInjector.injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RecurringPaymentAuthenticationFragmentImpl instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
