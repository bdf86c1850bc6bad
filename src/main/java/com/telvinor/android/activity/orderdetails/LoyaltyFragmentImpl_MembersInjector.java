/*
 * Sets the ViewModel factory of a LoyaltyFragmentImpl from one Dagger provider, fetched anew on
 * each injection.
 */
package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoyaltyFragmentImpl_MembersInjector implements MembersInjector<LoyaltyFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Only keeps the provider; create() builds the same object.
  public LoyaltyFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoyaltyFragmentImpl> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoyaltyFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  // Requests a factory from the provider and hands it to the static setter.
  @Override
  public void injectMembers(LoyaltyFragmentImpl instance) {
    LoyaltyFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct field write. The field must be reachable from this package, and the method can also set
  // a factory without a provider.
  public static void injectViewModelFactory(LoyaltyFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
