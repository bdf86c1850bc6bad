/*
 * Sets the ViewModel factory of a BrazeAfterOrderFragmentImpl from a single Dagger provider.
 */
package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrazeAfterOrderFragmentImpl_MembersInjector implements MembersInjector<BrazeAfterOrderFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Keeps the provider without calling it; the factory is only requested when injectMembers runs.
  public BrazeAfterOrderFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrazeAfterOrderFragmentImpl> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BrazeAfterOrderFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  // Requests a factory from the provider on each call and passes it to the static setter, so every
  // injected fragment gets the provider's current value.
  @Override
  public void injectMembers(BrazeAfterOrderFragmentImpl instance) {
    BrazeAfterOrderFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct field write, which requires the field to be reachable from this package.
  public static void injectViewModelFactory(BrazeAfterOrderFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
