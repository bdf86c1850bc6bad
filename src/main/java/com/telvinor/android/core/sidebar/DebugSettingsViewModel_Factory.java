/*
 * Builds DebugSettingsViewModel objects for Dagger in two stages. First, get() pulls eleven values
 * from providers and passes them to the view model's constructor through newInstance. Then it
 * pulls four more analytics-related values and sets them on the finished instance through the
 * static inject methods of BaseViewModel_MembersInjector. All fifteen providers are stored once by
 * the constructor and not called until get() runs. newInstance alone performs only the first
 * stage, so an object made that way lacks the four base values unless they are injected
 * separately, for example through DebugSettingsViewModel_MembersInjector.
 */
package com.telvinor.android.core.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.braze.BrazeWrapper;
import com.telvinor.android.braze.usecase.GetBrazeAfterOrderEnabled;
import com.telvinor.android.braze.usecase.GetBrazeEnabled;
import com.telvinor.android.braze.usecase.GetBrazeInboxEnabled;
import com.telvinor.android.braze.usecase.GetBrazePushNotificationsEnabled;
import com.telvinor.android.braze.usecase.GetBrazeRestaurantListEnabled;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.getfeedback.GetFeedbackManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.GetFeatureUrls;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugSettingsViewModel_Factory implements Factory<DebugSettingsViewModel> {
  // The first eleven providers, up to getBrazeAfterOrderEnabledProvider, feed constructor
  // arguments. The last four, from analyticsTitleManagerProvider on, feed only the member
  // injection in get().
  private final Provider<GetFeatureUrls> getFeatureUrlsProvider;

  private final Provider<GetFeedbackManager> getFeedbackManagerProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<BrazeWrapper> brazeWrapperProvider;

  private final Provider<GetBrazeEnabled> getBrazeEnabledProvider;

  private final Provider<GetBrazeRestaurantListEnabled> getBrazeRestaurantListEnabledProvider;

  private final Provider<GetBrazeInboxEnabled> getBrazeInboxEnabledProvider;

  private final Provider<GetBrazePushNotificationsEnabled> getBrazePushNotificationsEnabledProvider;

  private final Provider<GetBrazeAfterOrderEnabled> getBrazeAfterOrderEnabledProvider;

  // This is the first of the four values set on the instance after construction rather than passed
  // to the constructor. The same four appear in DebugSettingsViewModel_MembersInjector.
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  // Parameters follow the field order: eleven constructor dependencies, then the four injected
  // members. create passes them through in that same order, so adding a provider means changing
  // the constructor, create and get() together. No parameter is checked for null.
  public DebugSettingsViewModel_Factory(Provider<GetFeatureUrls> getFeatureUrlsProvider,
      Provider<GetFeedbackManager> getFeedbackManagerProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<BrazeWrapper> brazeWrapperProvider,
      Provider<GetBrazeEnabled> getBrazeEnabledProvider,
      Provider<GetBrazeRestaurantListEnabled> getBrazeRestaurantListEnabledProvider,
      Provider<GetBrazeInboxEnabled> getBrazeInboxEnabledProvider,
      Provider<GetBrazePushNotificationsEnabled> getBrazePushNotificationsEnabledProvider,
      Provider<GetBrazeAfterOrderEnabled> getBrazeAfterOrderEnabledProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.getFeatureUrlsProvider = getFeatureUrlsProvider;
    this.getFeedbackManagerProvider = getFeedbackManagerProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.brazeWrapperProvider = brazeWrapperProvider;
    this.getBrazeEnabledProvider = getBrazeEnabledProvider;
    this.getBrazeRestaurantListEnabledProvider = getBrazeRestaurantListEnabledProvider;
    this.getBrazeInboxEnabledProvider = getBrazeInboxEnabledProvider;
    this.getBrazePushNotificationsEnabledProvider = getBrazePushNotificationsEnabledProvider;
    this.getBrazeAfterOrderEnabledProvider = getBrazeAfterOrderEnabledProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public DebugSettingsViewModel get() {
    // Constructor arguments are resolved left to right, from getFeatureUrlsProvider to
    // getBrazeAfterOrderEnabledProvider. The four analytics providers are not touched until the
    // instance exists. If any provider here throws, nothing is built and the injections below are
    // skipped.
    DebugSettingsViewModel instance = newInstance(getFeatureUrlsProvider.get(), getFeedbackManagerProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), brazeWrapperProvider.get(), getBrazeEnabledProvider.get(), getBrazeRestaurantListEnabledProvider.get(), getBrazeInboxEnabledProvider.get(), getBrazePushNotificationsEnabledProvider.get(), getBrazeAfterOrderEnabledProvider.get());
    // Injection must follow construction because it needs the instance, so these four values are
    // never available as constructor arguments. These calls repeat
    // DebugSettingsViewModel_MembersInjector.injectMembers step for step and in the same order, so
    // the two must be kept in line when a base member is added or removed.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Both stages have been applied to the returned object. Each get() call repeats both stages,
    // asking all fifteen providers again.
    return instance;
  }

  // A static entry point that only forwards the fifteen providers, in constructor order, to the
  // constructor.
  public static DebugSettingsViewModel_Factory create(
      Provider<GetFeatureUrls> getFeatureUrlsProvider,
      Provider<GetFeedbackManager> getFeedbackManagerProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<BrazeWrapper> brazeWrapperProvider,
      Provider<GetBrazeEnabled> getBrazeEnabledProvider,
      Provider<GetBrazeRestaurantListEnabled> getBrazeRestaurantListEnabledProvider,
      Provider<GetBrazeInboxEnabled> getBrazeInboxEnabledProvider,
      Provider<GetBrazePushNotificationsEnabled> getBrazePushNotificationsEnabledProvider,
      Provider<GetBrazeAfterOrderEnabled> getBrazeAfterOrderEnabledProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new DebugSettingsViewModel_Factory(getFeatureUrlsProvider, getFeedbackManagerProvider, countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, brazeWrapperProvider, getBrazeEnabledProvider, getBrazeRestaurantListEnabledProvider, getBrazeInboxEnabledProvider, getBrazePushNotificationsEnabledProvider, getBrazeAfterOrderEnabledProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  // Takes only the eleven constructor dependencies and does not set the four analytics members.
  // That is why get() injects them itself after calling this method, and why direct callers must
  // inject them separately.
  public static DebugSettingsViewModel newInstance(GetFeatureUrls getFeatureUrls,
      GetFeedbackManager getFeedbackManager, CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      BrazeWrapper brazeWrapper, GetBrazeEnabled getBrazeEnabled,
      GetBrazeRestaurantListEnabled getBrazeRestaurantListEnabled,
      GetBrazeInboxEnabled getBrazeInboxEnabled,
      GetBrazePushNotificationsEnabled getBrazePushNotificationsEnabled,
      GetBrazeAfterOrderEnabled getBrazeAfterOrderEnabled) {
    return new DebugSettingsViewModel(getFeatureUrls, getFeedbackManager, countryRepository, languageRepository, dispatchers, brazeWrapper, getBrazeEnabled, getBrazeRestaurantListEnabled, getBrazeInboxEnabled, getBrazePushNotificationsEnabled, getBrazeAfterOrderEnabled);
  }
}
