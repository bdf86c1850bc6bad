/*
 * Assembles AssistantDetailViewModel for Dagger from ten dependencies, each held as a provider.
 * The constructor and the static create only store those providers and resolve nothing. Resolution
 * happens in get(), which calls every provider once and forwards the results to newInstance.
 * newInstance is the one place that invokes the view model constructor, so get() and any direct
 * caller build the view model the same way.
 */
package com.telvinor.support.assistant.screen.detail;

import com.telvinor.android.core.helpcenter.GetHelpCenterUrl;
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.android.usecase.GetTokenLegacy;
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor;
import com.telvinor.support.assistant.mapper.AssistantActionUiMapper;
import com.telvinor.support.assistant.screen.detail.mapper.AssistantDetailUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantDetailViewModel_Factory implements Factory<AssistantDetailViewModel> {
  /**
   * There is one provider per view model constructor argument, and the fields follow the parameter
   * order of newInstance so that get() can pass them straight through.
   */
  private final Provider<GetCountry> getCountryProvider;

  private final Provider<GetHelpCenterUrl> getHelpCenterUrlProvider;

  private final Provider<GetZendeskConfiguration> getZendeskConfigurationProvider;

  private final Provider<GetLastChatSession> getLastChatSessionProvider;

  private final Provider<UpdateLastChatSession> updateLastChatSessionProvider;

  private final Provider<GetTokenLegacy> getTokenLegacyProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<AssistantActionUiMapper> actionMapperProvider;

  private final Provider<AssistantDetailUiMapper> uiMapperProvider;

  /**
   * Only assignments happen here; no provider is called, so building the factory creates none of
   * the use cases, mappers or analytics objects.
   */
  public AssistantDetailViewModel_Factory(Provider<GetCountry> getCountryProvider,
      Provider<GetHelpCenterUrl> getHelpCenterUrlProvider,
      Provider<GetZendeskConfiguration> getZendeskConfigurationProvider,
      Provider<GetLastChatSession> getLastChatSessionProvider,
      Provider<UpdateLastChatSession> updateLastChatSessionProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider,
      Provider<AssistantActionUiMapper> actionMapperProvider,
      Provider<AssistantDetailUiMapper> uiMapperProvider) {
    this.getCountryProvider = getCountryProvider;
    this.getHelpCenterUrlProvider = getHelpCenterUrlProvider;
    this.getZendeskConfigurationProvider = getZendeskConfigurationProvider;
    this.getLastChatSessionProvider = getLastChatSessionProvider;
    this.updateLastChatSessionProvider = updateLastChatSessionProvider;
    this.getTokenLegacyProvider = getTokenLegacyProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.uiMapperProvider = uiMapperProvider;
  }

  @Override
  public AssistantDetailViewModel get() {
    // All ten providers are resolved in argument order on every call, so each view model receives
    // whatever instances the providers yield at that moment. If any provider throws, the exception
    // propagates and no view model is built.
    return newInstance(getCountryProvider.get(), getHelpCenterUrlProvider.get(), getZendeskConfigurationProvider.get(), getLastChatSessionProvider.get(), updateLastChatSessionProvider.get(), getTokenLegacyProvider.get(), getLanguageProvider.get(), analyticsInteractorProvider.get(), actionMapperProvider.get(), uiMapperProvider.get());
  }

  /**
   * This is the static counterpart of the constructor, taking the providers in the same order and
   * returning a new factory each time.
   */
  public static AssistantDetailViewModel_Factory create(Provider<GetCountry> getCountryProvider,
      Provider<GetHelpCenterUrl> getHelpCenterUrlProvider,
      Provider<GetZendeskConfiguration> getZendeskConfigurationProvider,
      Provider<GetLastChatSession> getLastChatSessionProvider,
      Provider<UpdateLastChatSession> updateLastChatSessionProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider,
      Provider<AssistantActionUiMapper> actionMapperProvider,
      Provider<AssistantDetailUiMapper> uiMapperProvider) {
    return new AssistantDetailViewModel_Factory(getCountryProvider, getHelpCenterUrlProvider, getZendeskConfigurationProvider, getLastChatSessionProvider, updateLastChatSessionProvider, getTokenLegacyProvider, getLanguageProvider, analyticsInteractorProvider, actionMapperProvider, uiMapperProvider);
  }

  /**
   * The argument order must match the AssistantDetailViewModel constructor. Here actionMapper
   * precedes uiMapper, the reverse of the overview factory, so orders cannot be copied from one
   * view model's factory to the other. The method can also be called directly with ready-made
   * objects, bypassing the providers.
   */
  public static AssistantDetailViewModel newInstance(GetCountry getCountry,
      GetHelpCenterUrl getHelpCenterUrl, GetZendeskConfiguration getZendeskConfiguration,
      GetLastChatSession getLastChatSession, UpdateLastChatSession updateLastChatSession,
      GetTokenLegacy getTokenLegacy, GetLanguage getLanguage,
      AssistantAnalyticsInteractor analyticsInteractor, AssistantActionUiMapper actionMapper,
      AssistantDetailUiMapper uiMapper) {
    return new AssistantDetailViewModel(getCountry, getHelpCenterUrl, getZendeskConfiguration, getLastChatSession, updateLastChatSession, getTokenLegacy, getLanguage, analyticsInteractor, actionMapper, uiMapper);
  }
}
