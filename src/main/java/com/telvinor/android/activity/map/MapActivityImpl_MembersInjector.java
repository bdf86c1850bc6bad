/*
 * Sets the ViewModel factory of a MapActivityImpl from one Dagger provider when injectMembers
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
public final class MapActivityImpl_MembersInjector implements MembersInjector<MapActivityImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Keeps the provider; no factory is requested until injection.
  public MapActivityImpl_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapActivityImpl> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MapActivityImpl_MembersInjector(viewModelFactoryProvider);
  }

  // Calls get() once per injection and writes the result through injectViewModelFactory.
  @Override
  public void injectMembers(MapActivityImpl instance) {
    MapActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so it must be reachable from this package.
  public static void injectViewModelFactory(MapActivityImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
