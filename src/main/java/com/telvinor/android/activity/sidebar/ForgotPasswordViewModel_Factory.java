/*
 * Builds ForgotPasswordViewModel instances through constructor injection alone. get reads a
 * coroutine dispatcher provider, a GetCountry and a GetLanguage from the stored providers and
 * passes them to newInstance, which calls the constructor. No fields are set after construction,
 * so the constructor receives everything this factory supplies.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.language.usecase.GetLanguage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  public ForgotPasswordViewModel_Factory(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetCountry> getCountryProvider, Provider<GetLanguage> getLanguageProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getCountryProvider = getCountryProvider;
    this.getLanguageProvider = getLanguageProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Each get asks all three providers again and returns a newly constructed view model, so this
    // factory caches nothing itself.
    return newInstance(dispatchersProvider.get(), getCountryProvider.get(), getLanguageProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetCountry> getCountryProvider, Provider<GetLanguage> getLanguageProvider) {
    return new ForgotPasswordViewModel_Factory(dispatchersProvider, getCountryProvider, getLanguageProvider);
  }

  /**
   * newInstance is static, so a caller that already holds the three values can build the view
   * model without providers. Its argument order must match the constructor.
   */
  public static ForgotPasswordViewModel newInstance(CoroutineContextProvider dispatchers,
      GetCountry getCountry, GetLanguage getLanguage) {
    return new ForgotPasswordViewModel(dispatchers, getCountry, getLanguage);
  }
}
