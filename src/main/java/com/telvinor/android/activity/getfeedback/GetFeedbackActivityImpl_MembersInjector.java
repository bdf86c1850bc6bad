/*
 * Gives a GetFeedbackActivityImpl its ViewModel factory and TextProvider through this class's two
 * static setters. Each injection takes a fresh get() from each provider.
 */
package com.telvinor.android.activity.getfeedback;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.common.TextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFeedbackActivityImpl_MembersInjector implements MembersInjector<GetFeedbackActivityImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextProvider> textProviderProvider;

  // Only stores the two providers, in the order create() passes them.
  public GetFeedbackActivityImpl_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textProviderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textProviderProvider = textProviderProvider;
  }

  public static MembersInjector<GetFeedbackActivityImpl> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textProviderProvider) {
    return new GetFeedbackActivityImpl_MembersInjector(viewModelFactoryProvider, textProviderProvider);
  }

  // The factory is set before the TextProvider. Both setters only assign fields, so neither
  // depends on the other having run.
  @Override
  public void injectMembers(GetFeedbackActivityImpl instance) {
    GetFeedbackActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    GetFeedbackActivityImpl_MembersInjector.injectTextProvider(instance, textProviderProvider.get());
  }

  // Direct field write; it can also be used alone to set a factory without a provider.
  public static void injectViewModelFactory(GetFeedbackActivityImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Same direct assignment for textProvider, which must be reachable from this package.
  public static void injectTextProvider(GetFeedbackActivityImpl instance, TextProvider textProvider) {
    instance.textProvider = textProvider;
  }
}
