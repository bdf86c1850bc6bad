/*
 * Builds a ContactSupportViewModel in two stages. First, get() resolves ten providers and passes
 * the values to the view model's constructor through newInstance. Then it resolves four analytics
 * providers and sets the inherited base view model fields through BaseViewModel_MembersInjector.
 * The factory holds fourteen providers and resolves them only when get() runs. create and the
 * constructor are equivalent ways to build the factory from the same providers in the same order.
 */
package com.telvinor.support;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetSupportType;
import com.telvinor.support.mapper.CustomerSupportUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactSupportViewModel_Factory implements Factory<ContactSupportViewModel> {
  // The fields from here through getLanguageProvider feed the constructor, in the order
  // newInstance takes them. The four after them are set on the instance only once it exists.
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetSupportType> getSupportTypeProvider;

  private final Provider<GetLastChatSession> getLastChatSessionProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<UpdateLastChatSession> updateLastChatSessionProvider;

  private final Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider;

  private final Provider<GetPartnerType> getPartnerTypeProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  // These four providers are not constructor arguments. get() uses them after construction to fill
  // fields the view model inherits from its base class.
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  // Only stores the providers. Nothing is resolved until get() is called, so building the factory
  // creates none of the dependencies.
  public ContactSupportViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetSupportType> getSupportTypeProvider,
      Provider<GetLastChatSession> getLastChatSessionProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<UpdateLastChatSession> updateLastChatSessionProvider,
      Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getSupportTypeProvider = getSupportTypeProvider;
    this.getLastChatSessionProvider = getLastChatSessionProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.updateLastChatSessionProvider = updateLastChatSessionProvider;
    this.customerSupportUiMapperProvider = customerSupportUiMapperProvider;
    this.getPartnerTypeProvider = getPartnerTypeProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public ContactSupportViewModel get() {
    // Arguments are passed by position. If the view model's constructor parameters are reordered
    // or changed, this call and newInstance must change with them. Otherwise values of the same
    // type could land in the wrong parameter without a compile error.
    ContactSupportViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), getSupportTypeProvider.get(), getLastChatSessionProvider.get(), getMenuAndRestaurantProvider.get(), updateLastChatSessionProvider.get(), customerSupportUiMapperProvider.get(), getPartnerTypeProvider.get(), getLanguageProvider.get());
    // Runs only after the constructor returns, so these four inherited fields are still unset
    // while the view model's constructor executes. Code inside the constructor cannot rely on
    // them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Each get() call constructs a new view model and resolves every provider again. It does not
    // return a shared instance.
    return instance;
  }

  // Static shortcut for the constructor. It takes the same fourteen providers in the same order
  // and resolves none of them.
  public static ContactSupportViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetSupportType> getSupportTypeProvider,
      Provider<GetLastChatSession> getLastChatSessionProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<UpdateLastChatSession> updateLastChatSessionProvider,
      Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new ContactSupportViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, getSupportTypeProvider, getLastChatSessionProvider, getMenuAndRestaurantProvider, updateLastChatSessionProvider, customerSupportUiMapperProvider, getPartnerTypeProvider, getLanguageProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  // Calls the constructor with ready values and skips field injection. A view model made only
  // through newInstance has its four base analytics fields unset until something injects them.
  public static ContactSupportViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      GetSupportType getSupportType, GetLastChatSession getLastChatSession,
      GetMenuAndRestaurant getMenuAndRestaurant, UpdateLastChatSession updateLastChatSession,
      CustomerSupportUiMapper customerSupportUiMapper, GetPartnerType getPartnerType,
      GetLanguage getLanguage) {
    return new ContactSupportViewModel(countryRepository, languageRepository, dispatchers, getSupportType, getLastChatSession, getMenuAndRestaurant, updateLastChatSession, customerSupportUiMapper, getPartnerType, getLanguage);
  }
}
