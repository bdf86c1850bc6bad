/*
 * Gives an AddVoucherFragmentImpl its ViewModelProvider.Factory. The single provider is stored
 * once, and each injectMembers call reads it with get() and assigns the result to the fragment's
 * factory field through injectFactory.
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
public final class AddVoucherFragmentImpl_MembersInjector implements MembersInjector<AddVoucherFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AddVoucherFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddVoucherFragmentImpl> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AddVoucherFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddVoucherFragmentImpl instance) {
    AddVoucherFragmentImpl_MembersInjector.injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AddVoucherFragmentImpl instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
