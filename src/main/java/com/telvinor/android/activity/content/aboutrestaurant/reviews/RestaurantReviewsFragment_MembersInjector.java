/*
 * Fills the five injected fields of a RestaurantReviewsFragment. The five providers are handed in
 * once, through the constructor or the static create method, and kept as they are. Each
 * injectMembers call asks every provider for a value with get() and passes it to the matching
 * static inject method, which writes one field on the fragment. The static inject methods can also
 * be called on their own to set a single field.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantReviewsFragment_MembersInjector implements MembersInjector<RestaurantReviewsFragment> {
  // Stored as a provider, not as a value, so nothing is fetched until injectMembers runs; each
  // get() returns whatever the provider hands out at that moment.
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<TextProvider> textProviderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public RestaurantReviewsFragment_MembersInjector(Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TextProvider> textProviderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.textProviderProvider = textProviderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  // Static entry point equal to the constructor. It returns the MembersInjector interface, so
  // callers never depend on this class.
  public static MembersInjector<RestaurantReviewsFragment> create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TextProvider> textProviderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new RestaurantReviewsFragment_MembersInjector(countryRepositoryProvider, featureManagerProvider, textProviderProvider, viewModelFactoryProvider, languageRepositoryProvider);
  }

  @Override
  public void injectMembers(RestaurantReviewsFragment instance) {
    RestaurantReviewsFragment_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    RestaurantReviewsFragment_MembersInjector.injectFeatureManager(instance, featureManagerProvider.get());
    RestaurantReviewsFragment_MembersInjector.injectTextProvider(instance, textProviderProvider.get());
    RestaurantReviewsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    RestaurantReviewsFragment_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
  }

  public static void injectCountryRepository(RestaurantReviewsFragment instance, CountryRepository countryRepository) {
    // Assigns the field directly from another class in the same package, so the fragment's field
    // must not be private.
    instance.countryRepository = countryRepository;
  }

  public static void injectFeatureManager(RestaurantReviewsFragment instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectTextProvider(RestaurantReviewsFragment instance, TextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  public static void injectViewModelFactory(RestaurantReviewsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLanguageRepository(RestaurantReviewsFragment instance, LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }
}
