/*
 * Fills the view-model factory field of an existing ConnectSocialAccountFragment. injectMembers
 * takes the value from the stored Provider, while the static injectViewModelFactory takes a
 * factory the caller already holds. The fragment is built elsewhere; nothing here constructs it.
 */
package com.telvinor.android.activity.sidebar.login.connectsocialaccount;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectSocialAccountFragment_MembersInjector implements MembersInjector<ConnectSocialAccountFragment> {
  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  public ConnectSocialAccountFragment_MembersInjector(Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConnectSocialAccountFragment> create(
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    return new ConnectSocialAccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectSocialAccountFragment instance) {
    // A new get() is made on each injection, so whether fragments share one factory depends on the
    // scope behind the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConnectSocialAccountFragment instance,
      ViewModelInjectionFactory viewModelFactory) {
    // Writes the field directly, so the field must be visible from this package; a null argument
    // is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
