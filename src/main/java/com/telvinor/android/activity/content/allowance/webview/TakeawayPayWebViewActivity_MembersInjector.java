/*
 * Sets the three injected fields of a TakeawayPayWebViewActivity: the tracking manager, the view
 * model factory and the language repository. The providers are kept from construction, and each
 * injectMembers call reads every one of them with get() and passes the result to a static inject
 * method that assigns a single field. The fields are written from this package, so they cannot be
 * private.
 */
package com.telvinor.android.activity.content.allowance.webview;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TakeawayPayWebViewActivity_MembersInjector implements MembersInjector<TakeawayPayWebViewActivity> {
  // Providers are stored unresolved; values are only requested during injectMembers.
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public TakeawayPayWebViewActivity_MembersInjector(Provider<TrackingManager> trackingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<TakeawayPayWebViewActivity> create(Provider<TrackingManager> trackingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new TakeawayPayWebViewActivity_MembersInjector(trackingManagerProvider, viewModelFactoryProvider, languageRepositoryProvider);
  }

  @Override
  public void injectMembers(TakeawayPayWebViewActivity instance) {
    TakeawayPayWebViewActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    TakeawayPayWebViewActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TakeawayPayWebViewActivity_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
  }

  public static void injectTrackingManager(TakeawayPayWebViewActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectViewModelFactory(TakeawayPayWebViewActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLanguageRepository(TakeawayPayWebViewActivity instance, LanguageRepository languageRepository) {
    // Direct assignment with no check, so a null argument clears the field.
    instance.languageRepository = languageRepository;
  }
}
