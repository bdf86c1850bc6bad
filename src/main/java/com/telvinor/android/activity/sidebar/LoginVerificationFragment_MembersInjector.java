/*
 * Gives a LoginVerificationFragment the AndroidX ViewModelProvider.Factory it can use to construct
 * view models. The provider is asked for its value each time injectMembers runs. The result goes
 * straight into the viewModelFactory field through the static setter.
 */
package com.telvinor.android.activity.sidebar;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginVerificationFragment_MembersInjector implements MembersInjector<LoginVerificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginVerificationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginVerificationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginVerificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginVerificationFragment instance) {
    // The field is typed as the general factory interface, so any ViewModelProvider.Factory the
    // provider returns is accepted here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginVerificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
