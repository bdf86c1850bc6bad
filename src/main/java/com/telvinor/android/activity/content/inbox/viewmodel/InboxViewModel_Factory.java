/*
 * Builds InboxViewModel instances in two stages: nine dependencies (country and language
 * repositories, dispatchers, the five inbox use cases and an InboxHelper) go through the
 * constructor, then four analytics dependencies are pushed in through
 * BaseViewModel_MembersInjector. All thirteen providers are stored when the factory is made and
 * resolved only inside get(), once per call. The static newInstance covers just the first stage,
 * and InboxViewModel_MembersInjector repeats the second stage with the same four calls, so the two
 * must stay in step if the set of injected base members changes.
 */
package com.telvinor.android.activity.content.inbox.viewmodel;

import com.telvinor.android.activity.content.inbox.InboxHelper;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  /**
   * The first nine providers feed constructor arguments, in the same order as newInstance's
   * parameters.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetInboxMessages> getInboxMessagesProvider;

  private final Provider<MarkMessageRead> markMessageReadProvider;

  private final Provider<DeleteMessage> deleteMessageProvider;

  private final Provider<DeleteAllMessages> deleteAllMessagesProvider;

  private final Provider<MarkAllMessagesRead> markAllMessagesReadProvider;

  private final Provider<InboxHelper> inboxHelperProvider;

  /**
   * The remaining four providers are not constructor inputs; get() resolves them only after the
   * view model exists and injects them into it.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so building the factory triggers no
   * repository, use case or analytics creation.
   */
  public InboxViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetInboxMessages> getInboxMessagesProvider,
      Provider<MarkMessageRead> markMessageReadProvider,
      Provider<DeleteMessage> deleteMessageProvider,
      Provider<DeleteAllMessages> deleteAllMessagesProvider,
      Provider<MarkAllMessagesRead> markAllMessagesReadProvider,
      Provider<InboxHelper> inboxHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getInboxMessagesProvider = getInboxMessagesProvider;
    this.markMessageReadProvider = markMessageReadProvider;
    this.deleteMessageProvider = deleteMessageProvider;
    this.deleteAllMessagesProvider = deleteAllMessagesProvider;
    this.markAllMessagesReadProvider = markAllMessagesReadProvider;
    this.inboxHelperProvider = inboxHelperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public InboxViewModel get() {
    // Java evaluates these arguments left to right, so the providers are resolved in declaration
    // order, country repository first and InboxHelper last; a provider that throws stops the rest
    // from being resolved and no view model is returned.
    InboxViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), getInboxMessagesProvider.get(), markMessageReadProvider.get(), deleteMessageProvider.get(), deleteAllMessagesProvider.get(), markAllMessagesReadProvider.get(), inboxHelperProvider.get());
    // These injections run after the constructor returns, so code inside InboxViewModel's
    // constructor or initialisers cannot rely on the analytics managers or the select-item
    // repository yet.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The instance is returned only after all four members are set; if one of these providers
    // throws, the partly injected view model is dropped.
    return instance;
  }

  /**
   * Returns a new factory over the same thirteen providers without resolving any of them.
   */
  public static InboxViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetInboxMessages> getInboxMessagesProvider,
      Provider<MarkMessageRead> markMessageReadProvider,
      Provider<DeleteMessage> deleteMessageProvider,
      Provider<DeleteAllMessages> deleteAllMessagesProvider,
      Provider<MarkAllMessagesRead> markAllMessagesReadProvider,
      Provider<InboxHelper> inboxHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new InboxViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, getInboxMessagesProvider, markMessageReadProvider, deleteMessageProvider, deleteAllMessagesProvider, markAllMessagesReadProvider, inboxHelperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds the view model from already resolved dependencies but skips the four member injections,
   * so a caller using it directly must also run InboxViewModel_MembersInjector or the base
   * analytics members are not supplied by this path.
   */
  public static InboxViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      GetInboxMessages getInboxMessages, MarkMessageRead markMessageRead,
      DeleteMessage deleteMessage, DeleteAllMessages deleteAllMessages,
      MarkAllMessagesRead markAllMessagesRead, InboxHelper inboxHelper) {
    return new InboxViewModel(countryRepository, languageRepository, dispatchers, getInboxMessages, markMessageRead, deleteMessage, deleteAllMessages, markAllMessagesRead, inboxHelper);
  }
}
