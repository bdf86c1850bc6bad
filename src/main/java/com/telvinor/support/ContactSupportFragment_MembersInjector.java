/*
 * Fills the two injectable fields of a ContactSupportFragment. injectMembers resolves one value
 * from each stored Provider and hands it to a static inject method, which assigns it straight to
 * the fragment's field. The static methods can also be called on their own with ready values,
 * skipping the providers.
 */
package com.telvinor.support;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.common.TextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSupportFragment_MembersInjector implements MembersInjector<ContactSupportFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextProvider> textProvider;

  public ContactSupportFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textProvider = textProvider;
  }

  public static MembersInjector<ContactSupportFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textProvider) {
    return new ContactSupportFragment_MembersInjector(viewModelFactoryProvider, textProvider);
  }

  @Override
  public void injectMembers(ContactSupportFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextProvider(instance, textProvider.get());
  }

  public static void injectViewModelFactory(ContactSupportFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly rather than through a setter, so the fragment's field must stay
    // non-private and visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTextProvider(ContactSupportFragment instance, TextProvider textProvider) {
    instance.textProvider = textProvider;
  }
}
