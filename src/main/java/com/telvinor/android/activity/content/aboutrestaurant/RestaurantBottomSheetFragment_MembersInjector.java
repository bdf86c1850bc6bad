/*
 * Sets six dependencies of a RestaurantBottomSheetFragment: a Dataset, a tracking manager, two
 * analytics managers, a server time repository and a country repository. The constructor and
 * create only keep the providers. injectMembers fetches one value from each provider at call time
 * and writes it to the fragment through the static setter of the same name. Because the setters
 * are public and static, one field can be set without the others.
 */
package com.telvinor.android.activity.content.aboutrestaurant;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantBottomSheetFragment_MembersInjector implements MembersInjector<RestaurantBottomSheetFragment> {
  // Each field holds a provider rather than a value, so nothing is created while this injector is
  // built; whether get returns a new or a shared object on each call is decided by the provider.
  private final Provider<Dataset> datasetProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  // Arguments must come in this order. The six providers all have different element types, so a
  // swapped pair fails to compile instead of filling the wrong field.
  public RestaurantBottomSheetFragment_MembersInjector(Provider<Dataset> datasetProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.datasetProvider = datasetProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  // This does the same as calling the constructor, but the result is typed as the MembersInjector
  // interface.
  public static MembersInjector<RestaurantBottomSheetFragment> create(Provider<Dataset> datasetProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new RestaurantBottomSheetFragment_MembersInjector(datasetProvider, trackingManagerProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, serverTimeRepositoryProvider, countryRepositoryProvider);
  }

  @Override
  public void injectMembers(RestaurantBottomSheetFragment instance) {
    // The six fields are filled one after another in this order; if a provider's get throws,
    // injection stops there and the later fields stay as they were.
    RestaurantBottomSheetFragment_MembersInjector.injectDataset(instance, datasetProvider.get());
    RestaurantBottomSheetFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    RestaurantBottomSheetFragment_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    RestaurantBottomSheetFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    RestaurantBottomSheetFragment_MembersInjector.injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    RestaurantBottomSheetFragment_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
  }

  public static void injectDataset(RestaurantBottomSheetFragment instance, Dataset dataset) {
    // This is a direct field write, so the fragment's fields must be visible to this class; the
    // value is not checked for null.
    instance.dataset = dataset;
  }

  public static void injectTrackingManager(RestaurantBottomSheetFragment instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsTitleManager(RestaurantBottomSheetFragment instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectAnalyticsScreenNameManager(RestaurantBottomSheetFragment instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectServerTimeRepository(RestaurantBottomSheetFragment instance, ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectCountryRepository(RestaurantBottomSheetFragment instance, CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }
}
