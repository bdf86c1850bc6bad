/*
 * Fills a BrazeModalFragmentImpl with a TextProvider and a ViewModel factory. The TextProvider
 * goes through BrazeModalFragment_MembersInjector's setter, and the factory through this class's
 * own.
 */
package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.promotions.braze.modal.BrazeModalFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrazeModalFragmentImpl_MembersInjector implements MembersInjector<BrazeModalFragmentImpl> {
  private final Provider<TextProvider> textProviderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // The providers are only stored; neither is called until injection.
  public BrazeModalFragmentImpl_MembersInjector(Provider<TextProvider> textProviderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.textProviderProvider = textProviderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrazeModalFragmentImpl> create(Provider<TextProvider> textProviderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BrazeModalFragmentImpl_MembersInjector(textProviderProvider, viewModelFactoryProvider);
  }

  // Sets the TextProvider first, then the ViewModel factory. get() runs on each call, so two
  // fragments injected by the same object each receive what the providers return at their own
  // call.
  @Override
  public void injectMembers(BrazeModalFragmentImpl instance) {
    BrazeModalFragment_MembersInjector.injectTextProvider(instance, textProviderProvider.get());
    BrazeModalFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigned directly, so the field must be reachable from this package.
  public static void injectViewModelFactory(BrazeModalFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
