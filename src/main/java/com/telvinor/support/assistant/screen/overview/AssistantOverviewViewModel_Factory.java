/*
 * Assembles AssistantOverviewViewModel for Dagger from ten dependencies, each held as a provider.
 * The constructor and the static create only store those providers. Resolution happens in get(),
 * which calls each provider once and passes the results to newInstance. newInstance is the one
 * place that invokes the view model constructor. It takes GetAssistantContent where the detail
 * view model's factory takes GetTokenLegacy, and the two factories list their mappers in opposite
 * order.
 */
package com.telvinor.support.assistant.screen.overview;

import com.telvinor.android.core.helpcenter.GetHelpCenterUrl;
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.android.usecase.GetAssistantContent;
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor;
import com.telvinor.support.assistant.mapper.AssistantActionUiMapper;
import com.telvinor.support.assistant.screen.overview.mapper.AssistantOverviewUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantOverviewViewModel_Factory implements Factory<AssistantOverviewViewModel> {
  private final Provider<GetCountry> getCountryProvider;

  /**
   * Of the two assistant view model factories, only this one needs GetAssistantContent.
   */
  private final Provider<GetAssistantContent> getAssistantContentProvider;

  private final Provider<GetHelpCenterUrl> getHelpCenterUrlProvider;

  private final Provider<GetLastChatSession> getLastChatSessionProvider;

  private final Provider<UpdateLastChatSession> updateLastChatSessionProvider;

  private final Provider<GetZendeskConfiguration> getZendeskConfigurationProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<AssistantOverviewUiMapper> uiMapperProvider;

  private final Provider<AssistantActionUiMapper> actionMapperProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so creating the factory does not
   * build any use case or mapper.
   */
  public AssistantOverviewViewModel_Factory(Provider<GetCountry> getCountryProvider,
      Provider<GetAssistantContent> getAssistantContentProvider,
      Provider<GetHelpCenterUrl> getHelpCenterUrlProvider,
      Provider<GetLastChatSession> getLastChatSessionProvider,
      Provider<UpdateLastChatSession> updateLastChatSessionProvider,
      Provider<GetZendeskConfiguration> getZendeskConfigurationProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider,
      Provider<AssistantOverviewUiMapper> uiMapperProvider,
      Provider<AssistantActionUiMapper> actionMapperProvider) {
    this.getCountryProvider = getCountryProvider;
    this.getAssistantContentProvider = getAssistantContentProvider;
    this.getHelpCenterUrlProvider = getHelpCenterUrlProvider;
    this.getLastChatSessionProvider = getLastChatSessionProvider;
    this.updateLastChatSessionProvider = updateLastChatSessionProvider;
    this.getZendeskConfigurationProvider = getZendeskConfigurationProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public AssistantOverviewViewModel get() {
    // Every call resolves all ten providers in the order newInstance expects and yields a new view
    // model. A provider that throws stops construction, and the exception reaches the caller.
    return newInstance(getCountryProvider.get(), getAssistantContentProvider.get(), getHelpCenterUrlProvider.get(), getLastChatSessionProvider.get(), updateLastChatSessionProvider.get(), getZendeskConfigurationProvider.get(), getLanguageProvider.get(), analyticsInteractorProvider.get(), uiMapperProvider.get(), actionMapperProvider.get());
  }

  /**
   * This is the static counterpart of the constructor, taking the providers in the same order and
   * returning a new factory each time.
   */
  public static AssistantOverviewViewModel_Factory create(Provider<GetCountry> getCountryProvider,
      Provider<GetAssistantContent> getAssistantContentProvider,
      Provider<GetHelpCenterUrl> getHelpCenterUrlProvider,
      Provider<GetLastChatSession> getLastChatSessionProvider,
      Provider<UpdateLastChatSession> updateLastChatSessionProvider,
      Provider<GetZendeskConfiguration> getZendeskConfigurationProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider,
      Provider<AssistantOverviewUiMapper> uiMapperProvider,
      Provider<AssistantActionUiMapper> actionMapperProvider) {
    return new AssistantOverviewViewModel_Factory(getCountryProvider, getAssistantContentProvider, getHelpCenterUrlProvider, getLastChatSessionProvider, updateLastChatSessionProvider, getZendeskConfigurationProvider, getLanguageProvider, analyticsInteractorProvider, uiMapperProvider, actionMapperProvider);
  }

  /**
   * Parameter order must follow the AssistantOverviewViewModel constructor: uiMapper comes before
   * actionMapper here, opposite to the detail factory. Callers passing objects directly skip the
   * providers entirely.
   */
  public static AssistantOverviewViewModel newInstance(GetCountry getCountry,
      GetAssistantContent getAssistantContent, GetHelpCenterUrl getHelpCenterUrl,
      GetLastChatSession getLastChatSession, UpdateLastChatSession updateLastChatSession,
      GetZendeskConfiguration getZendeskConfiguration, GetLanguage getLanguage,
      AssistantAnalyticsInteractor analyticsInteractor, AssistantOverviewUiMapper uiMapper,
      AssistantActionUiMapper actionMapper) {
    return new AssistantOverviewViewModel(getCountry, getAssistantContent, getHelpCenterUrl, getLastChatSession, updateLastChatSession, getZendeskConfiguration, getLanguage, analyticsInteractor, uiMapper, actionMapper);
  }
}
