/*
 * Sets the ViewModel factory of a BrazeBannerFragmentImpl from one Dagger provider.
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
public final class BrazeBannerFragmentImpl_MembersInjector implements MembersInjector<BrazeBannerFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Stores the provider only; create() builds the same object.
  public BrazeBannerFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrazeBannerFragmentImpl> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BrazeBannerFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  // Each call fetches a factory from the provider and writes it into the fragment through
  // injectViewModelFactory.
  @Override
  public void injectMembers(BrazeBannerFragmentImpl instance) {
    BrazeBannerFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The field is assigned directly, so it has to be reachable from this package. The method can
  // also set a factory by hand without any provider.
  public static void injectViewModelFactory(BrazeBannerFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
