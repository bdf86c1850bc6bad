/*
 * Gives a VoucherDetailsFragmentImpl its ViewModelProvider.Factory. injectMembers reads the stored
 * provider with get() and assigns the result to the fragment's factory field through
 * injectFactory.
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
public final class VoucherDetailsFragmentImpl_MembersInjector implements MembersInjector<VoucherDetailsFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public VoucherDetailsFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VoucherDetailsFragmentImpl> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new VoucherDetailsFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VoucherDetailsFragmentImpl instance) {
    VoucherDetailsFragmentImpl_MembersInjector.injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(VoucherDetailsFragmentImpl instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
