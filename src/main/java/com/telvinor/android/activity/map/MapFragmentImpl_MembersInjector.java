/*
 * Sets the ViewModel factory of a MapFragmentImpl from one Dagger provider when injectMembers
 * runs.
 */
package com.telvinor.android.activity.map;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapFragmentImpl_MembersInjector implements MembersInjector<MapFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Stores the provider without calling it; create() returns an equivalent instance.
  public MapFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapFragmentImpl> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MapFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  // Fetches a factory from the provider on every call and passes it to the static setter.
  @Override
  public void injectMembers(MapFragmentImpl instance) {
    MapFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct field assignment, which also lets the factory be set by hand.
  public static void injectViewModelFactory(MapFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
