/*
 * Builds an AssistantDataComponent from five parent objects and serves repositories from it.
 * factory() returns a Factory whose create rejects null arguments and constructs the
 * implementation. The implementation keeps outerDependencies and wires a provider graph once in
 * initialize. The assistant and chat-session repositories come from that graph: data sources are
 * fetched lazily from bffComponent and localComponent, combined with mappers in repository
 * factories, and cached per component. Every other provide method forwards to outerDependencies
 * and throws NullPointerException if that returns null.
 */
package com.telvinor.android.di.assistant;

import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource;
import com.telvinor.android.data.assistant.mapper.AssistantContactActionsDataMapper_Factory;
import com.telvinor.android.data.assistant.mapper.AssistantContactReasonsDataMapper;
import com.telvinor.android.data.assistant.mapper.AssistantContactReasonsDataMapper_Factory;
import com.telvinor.android.data.assistant.mapper.AssistantDataMapper;
import com.telvinor.android.data.assistant.mapper.AssistantDataMapper_Factory;
import com.telvinor.android.data.assistant.repositories.AssistantRepositoryImpl;
import com.telvinor.android.data.assistant.repositories.AssistantRepositoryImpl_Factory;
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.chat.mapper.ChatSessionDataMapper_Factory;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl_Factory;
import com.telvinor.android.di.base.BaseComponent;
import com.telvinor.android.di.outer.BffOuterDependencies;
import com.telvinor.android.di.outer.OuterDependencies;
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.ExperimentRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository;
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.local.di.LocalComponent;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAssistantDataComponent {
  private DaggerAssistantDataComponent() {}

  /**
   * Each create call on the returned Factory yields a separate component with its own cached
   * repositories.
   */
  public static AssistantDataComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AssistantDataComponent.Factory {
    @Override
    public AssistantDataComponent create(
        BaseComponent baseComponent,
        OuterDependencies outerDependencies,
        BffOuterDependencies bffOuterDependencies,
        BffComponent bffComponent,
        LocalComponent localComponent) {
      // These checks make a missing parent fail here with NullPointerException, rather than later
      // inside some provider's get().
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(outerDependencies);
      Preconditions.checkNotNull(bffOuterDependencies);
      Preconditions.checkNotNull(bffComponent);
      Preconditions.checkNotNull(localComponent);
      return new AssistantDataComponentImpl(
          baseComponent,
          outerDependencies,
          bffOuterDependencies,
          bffComponent,
          localComponent);
    }
  }

  private static final class AssistantDataComponentImpl implements AssistantDataComponent {
    /**
     * initialize assigns the provider fields once; callers reach only the two bind* providers,
     * through the provide methods.
     */
    private Provider<AssistantRemoteDataSource> assistantRemoteDataSourceProvider;

    private Provider<AssistantContactReasonsDataMapper>
        assistantContactReasonsDataMapperProvider;

    private Provider<AssistantDataMapper> assistantDataMapperProvider;

    private Provider<AssistantRepositoryImpl> assistantRepositoryImplProvider;

    private Provider<AssistantRepository> bindAssistantRepositoryProvider;

    private Provider<ChatSessionLocalDataSource> chatSessionLocalDataSourceProvider;

    private Provider<ChatSessionRepositoryImpl> chatSessionRepositoryImplProvider;

    private Provider<ChatSessionRepository> bindChatSessionRepositoryProvider;

    /**
     * Only this parent is kept as a field, because the forwarding provide methods read it on every
     * call; the other parents survive only inside provider objects.
     */
    private final OuterDependencies outerDependencies;

    private final AssistantDataComponentImpl assistantDataComponentImpl = this;

    private AssistantDataComponentImpl(
        BaseComponent baseComponent,
        OuterDependencies outerDependenciesParam,
        BffOuterDependencies bffOuterDependenciesParam,
        BffComponent bffComponentParam,
        LocalComponent localComponentParam) {
      this.outerDependencies = outerDependenciesParam;
      initialize(
          baseComponent,
          outerDependenciesParam,
          bffOuterDependenciesParam,
          bffComponentParam,
          localComponentParam);
    }

    private void initialize(
        final BaseComponent baseComponent,
        final OuterDependencies outerDependenciesParam,
        final BffOuterDependencies bffOuterDependenciesParam,
        final BffComponent bffComponentParam,
        final LocalComponent localComponentParam) {
      // Order matters: each factory below receives the current value of a provider field, so each
      // provider must be assigned before any line that passes it on. Swapping two lines would pass
      // a null provider.
      this.assistantRemoteDataSourceProvider =
          new AssistantRemoteDataSourceProvider(bffComponentParam);
      // Mapper chain: a contact-actions mapper feeds the contact-reasons mapper, which in turn
      // feeds the assistant data mapper.
      this.assistantContactReasonsDataMapperProvider =
          AssistantContactReasonsDataMapper_Factory.create(
              AssistantContactActionsDataMapper_Factory.create());
      this.assistantDataMapperProvider =
          AssistantDataMapper_Factory.create(assistantContactReasonsDataMapperProvider);
      // On its own, each get() on this provider builds a new AssistantRepositoryImpl from a fresh
      // data-source lookup and mapper.
      this.assistantRepositoryImplProvider =
          AssistantRepositoryImpl_Factory.create(
              assistantRemoteDataSourceProvider, assistantDataMapperProvider);
      // SingleCheck caches the first instance it obtains, so later calls for this component return
      // that repository. The raw Provider cast lets the implementation's provider serve the
      // interface type.
      this.bindAssistantRepositoryProvider =
          SingleCheck.provider(
              (Provider) assistantRepositoryImplProvider);
      this.chatSessionLocalDataSourceProvider =
          new ChatSessionLocalDataSourceProvider(localComponentParam);
      // The chat repository is built from the local data source plus a session data mapper, then
      // cached in the same way just below.
      this.chatSessionRepositoryImplProvider =
          ChatSessionRepositoryImpl_Factory.create(
              chatSessionLocalDataSourceProvider, ChatSessionDataMapper_Factory.create());
      this.bindChatSessionRepositoryProvider =
          SingleCheck.provider(
              (Provider) chatSessionRepositoryImplProvider);
    }

    @Override
    public UserRepository provideUserFullNameRepository() {
      // Nothing is cached here; each call asks outerDependencies again and returns its result,
      // throwing NullPointerException on null.
      return Preconditions.checkNotNullFromComponent(outerDependencies.provideUserRepository());
    }

    @Override
    public LanguageRepository provideLanguageRepository() {
      return Preconditions
          .checkNotNullFromComponent(outerDependencies.provideLanguageRepository());
    }

    @Override
    public AssistantRepository provideAssistantRepository() {
      // The first call builds the repository through the provider chain; later calls return the
      // cached instance.
      return bindAssistantRepositoryProvider.get();
    }

    @Override
    public CountryRepository provideCountryRepository() {
      return Preconditions
          .checkNotNullFromComponent(outerDependencies.provideCountryRepository());
    }

    @Override
    public LegalUrlsRepository provideLegalUrlsRepository() {
      return Preconditions
          .checkNotNullFromComponent(outerDependencies.provideLegalUrlsRepository());
    }

    @Override
    public FeatureToggleRepository provideFeatureToggleManager() {
      return Preconditions
          .checkNotNullFromComponent(outerDependencies.provideFeatureToggleManager());
    }

    @Override
    public PersonalDetailsRepository providePersonalDetailsRepository() {
      return Preconditions.checkNotNullFromComponent(
          outerDependencies.providePersonalDetailsRepository());
    }

    @Override
    public ChatSessionRepository provideChatSessionRepository() {
      // The first call triggers the localComponent lookup and repository construction; later calls
      // reuse that repository.
      return bindChatSessionRepositoryProvider.get();
    }

    @Override
    public CommonAnalyticsRepository provideCommonAnalyticsRepository() {
      return Preconditions.checkNotNullFromComponent(
          outerDependencies.provideCommonAnalyticsRepository());
    }

    @Override
    public AssistantAnalyticsRepository provideAssistantAnalyticsRepository() {
      return Preconditions.checkNotNullFromComponent(
          outerDependencies.provideAssistantAnalyticsRepository());
    }

    @Override
    public TokenRepository provideTokenRepository() {
      return Preconditions
          .checkNotNullFromComponent(outerDependencies.provideTokenRepository());
    }

    @Override
    public ExperimentRepository provideExperimentRepository() {
      return Preconditions
          .checkNotNullFromComponent(outerDependencies.provideExperimentRepository());
    }

    /**
     * Defers the lookup: bffComponent is asked for the data source only when get() runs. Because
     * SingleCheck sits in front, that happens on the first provideAssistantRepository call.
     */
    private static final class AssistantRemoteDataSourceProvider
        implements Provider<AssistantRemoteDataSource> {
      private final BffComponent bffComponent;

      AssistantRemoteDataSourceProvider(BffComponent bffComponent) {
        this.bffComponent = bffComponent;
      }

      @Override
      public AssistantRemoteDataSource get() {
        return Preconditions
            .checkNotNullFromComponent(bffComponent.assistantRemoteDataSource());
      }
    }

    /**
     * Uses the same deferred pattern for the chat session data source, asking localComponent on
     * each get().
     */
    private static final class ChatSessionLocalDataSourceProvider
        implements Provider<ChatSessionLocalDataSource> {
      private final LocalComponent localComponent;

      ChatSessionLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public ChatSessionLocalDataSource get() {
        return Preconditions
            .checkNotNullFromComponent(localComponent.chatSessionLocalDataSource());
      }
    }
  }
}
