/*
 * Gives a RecurringPaymentInformationFragmentImpl its ViewModelProvider.Factory. The provider is
 * kept from construction, read once per injectMembers call, and its value is assigned to the
 * fragment's factory field by injectFactory.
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
public final class RecurringPaymentInformationFragmentImpl_MembersInjector implements MembersInjector<RecurringPaymentInformationFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RecurringPaymentInformationFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RecurringPaymentInformationFragmentImpl> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RecurringPaymentInformationFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RecurringPaymentInformationFragmentImpl instance) {
    RecurringPaymentInformationFragmentImpl_MembersInjector.injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RecurringPaymentInformationFragmentImpl instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
