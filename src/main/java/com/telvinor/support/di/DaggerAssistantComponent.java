/*
 * Assembles the assistant screens' object graph from a single AssistantDataDependencies instance.
 * The factory rejects a null dependency and builds the component, and the component's initialize
 * step chains providers upward: from repository lookups, through use-case factories, to the
 * overview and detail view models. Each repository provider queries the dependencies again on
 * every get and rejects a null result. The component then hands out the two view model providers,
 * either through its getters or by injecting them into AssistantActivity.
 */
package com.telvinor.support.di;

import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.di.CommonModule_Companion_ProvideTextProviderFactory;
import com.telvinor.android.core.helpcenter.GetHelpCenterUrl;
import com.telvinor.android.core.helpcenter.GetHelpCenterUrl_Factory;
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration;
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration_Factory;
import com.telvinor.android.di.assistant.AssistantDataDependencies;
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;
import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.country.usecase.GetCountry_Factory;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.language.usecase.GetLanguage_Factory;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails;
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails_Factory;
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository;
import com.telvinor.android.domain.support.chat.mapper.ZendeskPersonalDetailsMapper_Factory;
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession_Factory;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession_Factory;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.usecase.GetAssistantContent;
import com.telvinor.android.usecase.GetAssistantContent_Factory;
import com.telvinor.android.usecase.GetTokenLegacy;
import com.telvinor.android.usecase.GetTokenLegacy_Factory;
import com.telvinor.support.assistant.AssistantActivity;
import com.telvinor.support.assistant.AssistantActivity_MembersInjector;
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor;
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor_Factory;
import com.telvinor.support.assistant.mapper.AssistantActionUiMapper;
import com.telvinor.support.assistant.mapper.AssistantActionUiMapper_Factory;
import com.telvinor.support.assistant.screen.detail.AssistantDetailViewModel;
import com.telvinor.support.assistant.screen.detail.AssistantDetailViewModel_Factory;
import com.telvinor.support.assistant.screen.detail.mapper.AssistantDetailUiMapper_Factory;
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel;
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel_Factory;
import com.telvinor.support.assistant.screen.overview.mapper.AssistantOverviewUiMapper_Factory;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds no state; the private constructor makes factory() the only entry point.
 */
public final class DaggerAssistantComponent {
  private DaggerAssistantComponent() {
  }

  /**
   * Returns a new stateless Factory on each call; all wiring lives in the component that
   * Factory.create builds.
   */
  public static AssistantComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AssistantComponent.Factory {
    @Override
    public AssistantComponent create(AssistantDataDependencies assistantDataDependencies) {
      // Rejects a null dependency immediately with NullPointerException, before any provider
      // exists, rather than letting it fail later inside a get.
      Preconditions.checkNotNull(assistantDataDependencies);
      return new AssistantComponentImpl(assistantDataDependencies);
    }
  }

  /**
   * Each create call builds one of these. Its provider fields are assigned only in initialize, and
   * nothing else in the class writes them, so every caller of a given instance shares the same
   * wiring.
   */
  private static final class AssistantComponentImpl implements AssistantComponent {
    private final AssistantComponentImpl assistantComponentImpl = this;

    /**
     * Fields holding a repository provider forward to AssistantDataDependencies. The others come
     * from a use-case or view model factory's create, fed by the fields assigned before them.
     */
    private Provider<CountryRepository> provideCountryRepositoryProvider;

    private Provider<GetCountry> getCountryProvider;

    private Provider<AssistantRepository> provideAssistantRepositoryProvider;

    private Provider<LanguageRepository> provideLanguageRepositoryProvider;

    private Provider<GetAssistantContent> getAssistantContentProvider;

    private Provider<LegalUrlsRepository> provideLegalUrlsRepositoryProvider;

    private Provider<GetHelpCenterUrl> getHelpCenterUrlProvider;

    private Provider<ChatSessionRepository> provideChatSessionRepositoryProvider;

    private Provider<GetLastChatSession> getLastChatSessionProvider;

    private Provider<UpdateLastChatSession> updateLastChatSessionProvider;

    private Provider<PersonalDetailsRepository> providePersonalDetailsRepositoryProvider;

    private Provider<UserRepository> provideUserFullNameRepositoryProvider;

    private Provider<GetPersonalDetails> getPersonalDetailsProvider;

    private Provider<FeatureToggleRepository> provideFeatureToggleManagerProvider;

    private Provider<GetZendeskConfiguration> getZendeskConfigurationProvider;

    private Provider<GetLanguage> getLanguageProvider;

    private Provider<AssistantAnalyticsRepository> provideAssistantAnalyticsRepositoryProvider;

    private Provider<AssistantAnalyticsInteractor> assistantAnalyticsInteractorProvider;

    private Provider<TextProvider> provideTextProvider;

    private Provider<AssistantActionUiMapper> assistantActionUiMapperProvider;

    private Provider<AssistantOverviewViewModel> assistantOverviewViewModelProvider;

    private Provider<TokenRepository> provideTokenRepositoryProvider;

    private Provider<GetTokenLegacy> getTokenLegacyProvider;

    private Provider<AssistantDetailViewModel> assistantDetailViewModelProvider;

    /**
     * All wiring is finished inside the constructor, so the component is fully usable as soon as
     * create returns it.
     */
    private AssistantComponentImpl(AssistantDataDependencies assistantDataDependencies) {

      initialize(assistantDataDependencies);

    }

    /**
     * The order of these steps matters. Each assignment reads fields set on earlier lines, so a
     * provider must be created before any factory that takes it. Moving a line below one of its
     * consumers would pass a still-null field into that consumer's create; for example,
     * getCountryProvider depends on provideCountryRepositoryProvider being assigned first.
     */
    private void initialize(final AssistantDataDependencies assistantDataDependencies) {
      // The country repository feeds five use cases: GetCountry, GetAssistantContent,
      // GetHelpCenterUrl, GetZendeskConfiguration and GetTokenLegacy.
      this.provideCountryRepositoryProvider = new ProvideCountryRepositoryProvider(assistantDataDependencies);
      this.getCountryProvider = GetCountry_Factory.create(provideCountryRepositoryProvider);
      this.provideAssistantRepositoryProvider = new ProvideAssistantRepositoryProvider(assistantDataDependencies);
      // The language repository feeds GetAssistantContent, GetHelpCenterUrl, GetLanguage and
      // GetTokenLegacy.
      this.provideLanguageRepositoryProvider = new ProvideLanguageRepositoryProvider(assistantDataDependencies);
      this.getAssistantContentProvider = GetAssistantContent_Factory.create(provideAssistantRepositoryProvider, provideCountryRepositoryProvider, provideLanguageRepositoryProvider);
      this.provideLegalUrlsRepositoryProvider = new ProvideLegalUrlsRepositoryProvider(assistantDataDependencies);
      this.getHelpCenterUrlProvider = GetHelpCenterUrl_Factory.create(provideCountryRepositoryProvider, provideLanguageRepositoryProvider, provideLegalUrlsRepositoryProvider);
      // One chat session provider feeds both GetLastChatSession and UpdateLastChatSession, but
      // each of its get calls asks the dependencies for the repository again.
      this.provideChatSessionRepositoryProvider = new ProvideChatSessionRepositoryProvider(assistantDataDependencies);
      this.getLastChatSessionProvider = GetLastChatSession_Factory.create(provideChatSessionRepositoryProvider);
      this.updateLastChatSessionProvider = UpdateLastChatSession_Factory.create(provideChatSessionRepositoryProvider);
      this.providePersonalDetailsRepositoryProvider = new ProvidePersonalDetailsRepositoryProvider(assistantDataDependencies);
      this.provideUserFullNameRepositoryProvider = new ProvideUserFullNameRepositoryProvider(assistantDataDependencies);
      // GetPersonalDetails combines the personal-details repository with the UserRepository, and
      // its own provider then becomes an input to GetZendeskConfiguration.
      this.getPersonalDetailsProvider = GetPersonalDetails_Factory.create(providePersonalDetailsRepositoryProvider, provideUserFullNameRepositoryProvider);
      this.provideFeatureToggleManagerProvider = new ProvideFeatureToggleManagerProvider(assistantDataDependencies);
      // The personal-details mapper factory is created inline rather than kept in a field, since
      // no other provider here takes it.
      this.getZendeskConfigurationProvider = GetZendeskConfiguration_Factory.create(getPersonalDetailsProvider, provideCountryRepositoryProvider, provideFeatureToggleManagerProvider, ZendeskPersonalDetailsMapper_Factory.create());
      this.getLanguageProvider = GetLanguage_Factory.create(provideLanguageRepositoryProvider);
      this.provideAssistantAnalyticsRepositoryProvider = new ProvideAssistantAnalyticsRepositoryProvider(assistantDataDependencies);
      this.assistantAnalyticsInteractorProvider = AssistantAnalyticsInteractor_Factory.create(provideAssistantAnalyticsRepositoryProvider);
      // SingleCheck reuses the TextProvider from its first get instead of calling the underlying
      // factory for each request. No other provider in this component is wrapped this way.
      this.provideTextProvider = SingleCheck.provider(CommonModule_Companion_ProvideTextProviderFactory.create());
      this.assistantActionUiMapperProvider = AssistantActionUiMapper_Factory.create(provideTextProvider);
      // Ten inputs, whose order must match the parameters of
      // AssistantOverviewViewModel_Factory.create. The overview mapper comes from that factory's
      // shared holder instance, and the action mapper brings the memoized text provider with it.
      this.assistantOverviewViewModelProvider = AssistantOverviewViewModel_Factory.create(getCountryProvider, getAssistantContentProvider, getHelpCenterUrlProvider, getLastChatSessionProvider, updateLastChatSessionProvider, getZendeskConfigurationProvider, getLanguageProvider, assistantAnalyticsInteractorProvider, AssistantOverviewUiMapper_Factory.create(), assistantActionUiMapperProvider);
      // The token repository is needed only by GetTokenLegacy, which in turn feeds only the detail
      // view model.
      this.provideTokenRepositoryProvider = new ProvideTokenRepositoryProvider(assistantDataDependencies);
      this.getTokenLegacyProvider = GetTokenLegacy_Factory.create(provideTokenRepositoryProvider, provideCountryRepositoryProvider, provideLanguageRepositoryProvider);
      // The detail view model shares most inputs with the overview one, but takes GetTokenLegacy
      // instead of GetAssistantContent and a detail mapper instead of the overview mapper. It also
      // lists its ten inputs in a different order, fixed by its own factory.
      this.assistantDetailViewModelProvider = AssistantDetailViewModel_Factory.create(getCountryProvider, getHelpCenterUrlProvider, getZendeskConfigurationProvider, getLastChatSessionProvider, updateLastChatSessionProvider, getTokenLegacyProvider, getLanguageProvider, assistantAnalyticsInteractorProvider, assistantActionUiMapperProvider, AssistantDetailUiMapper_Factory.create());
    }

    @Override
    public void inject(AssistantActivity activity) {
      injectAssistantActivity(activity);
    }

    @Override
    public Provider<AssistantOverviewViewModel> getAssistantOverviewViewModelProvider() {
      return assistantOverviewViewModelProvider;
    }

    @Override
    public Provider<AssistantDetailViewModel> getAssistantDetailViewModelProvider() {
      return assistantDetailViewModelProvider;
    }

    /**
     * Injects providers rather than view models, so no view model is built during injection; one
     * is built only when the activity calls get.
     */
    private AssistantActivity injectAssistantActivity(AssistantActivity instance) {
      AssistantActivity_MembersInjector.injectOverviewViewModelProvider(instance, assistantOverviewViewModelProvider);
      AssistantActivity_MembersInjector.injectDetailViewModelProvider(instance, assistantDetailViewModelProvider);
      return instance;
    }

    /**
     * Adapts one method of AssistantDataDependencies to Provider. Each get calls
     * provideCountryRepository afresh and passes the result through checkNotNullFromComponent.
     */
    private static final class ProvideCountryRepositoryProvider implements Provider<CountryRepository> {
      private final AssistantDataDependencies assistantDataDependencies;

      ProvideCountryRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
        this.assistantDataDependencies = assistantDataDependencies;
      }

      @Override
      public CountryRepository get() {
        // A null repository fails here with NullPointerException at get time, not when the
        // component was created.
        return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideCountryRepository());
      }
    }

    /**
     * Same lookup pattern for the assistant repository, whose only consumer is
     * GetAssistantContent.
     */
    private static final class ProvideAssistantRepositoryProvider implements Provider<AssistantRepository> {
      private final AssistantDataDependencies assistantDataDependencies;

      ProvideAssistantRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
        this.assistantDataDependencies = assistantDataDependencies;
      }

      @Override
      public AssistantRepository get() {
        return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideAssistantRepository());
      }
    }

    /**
     * Same pattern for the language repository; GetAssistantContent, GetHelpCenterUrl, GetLanguage
     * and GetTokenLegacy each take this one provider.
     */
    private static final class ProvideLanguageRepositoryProvider implements Provider<LanguageRepository> {
      private final AssistantDataDependencies assistantDataDependencies;

      ProvideLanguageRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
        this.assistantDataDependencies = assistantDataDependencies;
      }

      @Override
      public LanguageRepository get() {
        return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideLanguageRepository());
      }
    }

    /**
     * Looks up the legal URLs repository on every get; its only consumer is GetHelpCenterUrl.
     */
    private static final class ProvideLegalUrlsRepositoryProvider implements Provider<LegalUrlsRepository> {
      private final AssistantDataDependencies assistantDataDependencies;

      ProvideLegalUrlsRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
        this.assistantDataDependencies = assistantDataDependencies;
      }

      @Override
      public LegalUrlsRepository get() {
        return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideLegalUrlsRepository());
      }
    }

    /**
     * Chat session repository lookup, shared by the read and update chat session use cases.
     */
    private static final class ProvideChatSessionRepositoryProvider implements Provider<ChatSessionRepository> {
      private final AssistantDataDependencies assistantDataDependencies;

      ProvideChatSessionRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
        this.assistantDataDependencies = assistantDataDependencies;
      }

      @Override
      public ChatSessionRepository get() {
        return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideChatSessionRepository());
      }
    }

    /**
     * Personal details repository lookup; consumed only by GetPersonalDetails.
     */
    private static final class ProvidePersonalDetailsRepositoryProvider implements Provider<PersonalDetailsRepository> {
      private final AssistantDataDependencies assistantDataDependencies;

      ProvidePersonalDetailsRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
        this.assistantDataDependencies = assistantDataDependencies;
      }

      @Override
      public PersonalDetailsRepository get() {
        return Preconditions.checkNotNullFromComponent(assistantDataDependencies.providePersonalDetailsRepository());
      }
    }

    /**
     * Reads provideUserFullNameRepository but is typed as UserRepository; its value goes only to
     * GetPersonalDetails.
     */
    private static final class ProvideUserFullNameRepositoryProvider implements Provider<UserRepository> {
      private final AssistantDataDependencies assistantDataDependencies;

      ProvideUserFullNameRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
        this.assistantDataDependencies = assistantDataDependencies;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideUserFullNameRepository());
      }
    }

    /**
     * Reads provideFeatureToggleManager but yields a FeatureToggleRepository, used only by
     * GetZendeskConfiguration.
     */
    private static final class ProvideFeatureToggleManagerProvider implements Provider<FeatureToggleRepository> {
      private final AssistantDataDependencies assistantDataDependencies;

      ProvideFeatureToggleManagerProvider(AssistantDataDependencies assistantDataDependencies) {
        this.assistantDataDependencies = assistantDataDependencies;
      }

      @Override
      public FeatureToggleRepository get() {
        return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideFeatureToggleManager());
      }
    }

    /**
     * The analytics repository backs AssistantAnalyticsInteractor, whose provider both view models
     * take.
     */
    private static final class ProvideAssistantAnalyticsRepositoryProvider implements Provider<AssistantAnalyticsRepository> {
      private final AssistantDataDependencies assistantDataDependencies;

      ProvideAssistantAnalyticsRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
        this.assistantDataDependencies = assistantDataDependencies;
      }

      @Override
      public AssistantAnalyticsRepository get() {
        return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideAssistantAnalyticsRepository());
      }
    }

    /**
     * Token repository lookup with the same null check on each get; only GetTokenLegacy reads it.
     */
    private static final class ProvideTokenRepositoryProvider implements Provider<TokenRepository> {
      private final AssistantDataDependencies assistantDataDependencies;

      ProvideTokenRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
        this.assistantDataDependencies = assistantDataDependencies;
      }

      @Override
      public TokenRepository get() {
        return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideTokenRepository());
      }
    }
  }
}
