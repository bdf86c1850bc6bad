/*
 * Creates LegalViewModel for Dagger from a GetLegalInfo use case, a GetTokenLegacy use case and a
 * CoroutineContextProvider. Unlike FavoriteViewModel_Factory, get does no member injection after
 * construction, so everything the view model receives comes through its constructor.
 */
package com.telvinor.android.core.legal;

import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.usecase.GetTokenLegacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalViewModel_Factory implements Factory<LegalViewModel> {
  private final Provider<GetLegalInfo> getLegalInfoProvider;

  private final Provider<GetTokenLegacy> getTokenLegacyProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public LegalViewModel_Factory(Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.getLegalInfoProvider = getLegalInfoProvider;
    this.getTokenLegacyProvider = getTokenLegacyProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Every call asks the three providers again, in argument order, and returns a new view model.
   */
  @Override
  public LegalViewModel get() {
    return newInstance(getLegalInfoProvider.get(), getTokenLegacyProvider.get(), dispatchersProvider.get());
  }

  public static LegalViewModel_Factory create(Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new LegalViewModel_Factory(getLegalInfoProvider, getTokenLegacyProvider, dispatchersProvider);
  }

  /**
   * Calling this directly bypasses the providers, so the caller chooses each of the three values.
   */
  public static LegalViewModel newInstance(GetLegalInfo getLegalInfo,
      GetTokenLegacy getTokenLegacy, CoroutineContextProvider dispatchers) {
    return new LegalViewModel(getLegalInfo, getTokenLegacy, dispatchers);
  }
}
