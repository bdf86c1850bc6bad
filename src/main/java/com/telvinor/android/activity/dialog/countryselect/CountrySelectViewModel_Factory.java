/*
 * Builds CountrySelectViewModel instances for Dagger from six providers. create, or the
 * constructor, only stores the providers. Each get() call draws one value from every provider, in
 * constructor-argument order, and passes them to newInstance, which calls the view model's
 * constructor, so every get returns a new view model. newInstance can also be used directly with
 * ready-made dependencies.
 */
package com.telvinor.android.activity.dialog.countryselect;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySelectViewModel_Factory implements Factory<CountrySelectViewModel> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Supplies the CoroutineContextProvider that the view model receives as its last constructor
   * argument, named dispatchers.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public CountrySelectViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CountrySelectViewModel get() {
    // Providers are read when get runs, not when the factory is built, so each view model receives
    // whatever the bindings supply at that moment. The argument order must match newInstance's
    // parameters exactly.
    return newInstance(countryRepositoryProvider.get(), getLanguageProvider.get(), clientIdsRepositoryProvider.get(), userRepositoryProvider.get(), trackingManagerProvider.get(), dispatchersProvider.get());
  }

  public static CountrySelectViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    // Equivalent to calling the constructor; this static entry point takes the same six providers
    // in the same order.
    return new CountrySelectViewModel_Factory(countryRepositoryProvider, getLanguageProvider, clientIdsRepositoryProvider, userRepositoryProvider, trackingManagerProvider, dispatchersProvider);
  }

  public static CountrySelectViewModel newInstance(CountryRepository countryRepository,
      GetLanguage getLanguage, ClientIdsRepository clientIdsRepository,
      UserRepository userRepository, TrackingManager trackingManager,
      CoroutineContextProvider dispatchers) {
    // No caching happens here: every call creates a new view model from exactly the dependencies
    // passed in.
    return new CountrySelectViewModel(countryRepository, getLanguage, clientIdsRepository, userRepository, trackingManager, dispatchers);
  }
}
