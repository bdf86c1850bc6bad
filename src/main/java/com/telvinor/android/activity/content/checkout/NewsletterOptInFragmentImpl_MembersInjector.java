/*
 * Supplies a NewsletterOptInFragmentImpl with its view model factory. injectMembers reads the
 * stored provider with get() and passes the value to injectViewModelFactory, which assigns the
 * fragment's field.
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
public final class NewsletterOptInFragmentImpl_MembersInjector implements MembersInjector<NewsletterOptInFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewsletterOptInFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewsletterOptInFragmentImpl> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewsletterOptInFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewsletterOptInFragmentImpl instance) {
    NewsletterOptInFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewsletterOptInFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
