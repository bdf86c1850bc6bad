/*
 * Sets the viewModelFactory field of a CountrySelectDialog from a Dagger provider. injectMembers
 * reads the provider once per call and passes the value to the static setter, which can also be
 * used on its own.
 */
package com.telvinor.android.activity.dialog.countryselect;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountrySelectDialog_MembersInjector implements MembersInjector<CountrySelectDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CountrySelectDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CountrySelectDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CountrySelectDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CountrySelectDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CountrySelectDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the dialog's field cannot be private. A null factory is
    // stored without a check.
    instance.viewModelFactory = viewModelFactory;
  }
}
