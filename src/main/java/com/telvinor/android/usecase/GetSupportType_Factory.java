/*
 * Supplies GetSupportType objects from five Providers: the GetPersonalDetails use case, the user,
 * language and restaurant repositories, and a FeatureManager. get resolves the five in declaration
 * order, and newInstance forwards them to the GetSupportType constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSupportType_Factory implements Factory<GetSupportType> {
  // This dependency is another use case, GetPersonalDetails, not a repository, so Dagger must be
  // able to build that use case before this one.
  private final Provider<GetPersonalDetails> getPersonalDetailsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  // FeatureManager comes from a feature package outside the domain packages that every other
  // dependency here is imported from.
  private final Provider<FeatureManager> featureManagerProvider;

  public GetSupportType_Factory(Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.getPersonalDetailsProvider = getPersonalDetailsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public GetSupportType get() {
    // If any of the five Providers throws, the later ones are not called and no GetSupportType is
    // built.
    return newInstance(getPersonalDetailsProvider.get(), userRepositoryProvider.get(), languageRepositoryProvider.get(), restaurantRepositoryProvider.get(), featureManagerProvider.get());
  }

  public static GetSupportType_Factory create(Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new GetSupportType_Factory(getPersonalDetailsProvider, userRepositoryProvider, languageRepositoryProvider, restaurantRepositoryProvider, featureManagerProvider);
  }

  // Arguments are positional, with the personal details use case first and the feature manager
  // last, matching the use case constructor.
  public static GetSupportType newInstance(GetPersonalDetails getPersonalDetails, UserRepository userRepository, LanguageRepository languageRepository, RestaurantRepository restaurantRepository, FeatureManager featureManager) {
    return new GetSupportType(getPersonalDetails, userRepository, languageRepository, restaurantRepository, featureManager);
  }
}
