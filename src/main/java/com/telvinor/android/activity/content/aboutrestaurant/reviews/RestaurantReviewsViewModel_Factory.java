/*
 * Builds RestaurantReviewsViewModel objects from seven stored providers. Each get() call pulls one
 * value from every provider, in the order of the constructor's parameters, and forwards them to
 * newInstance, which calls the view model constructor. The factory keeps no instance of its own,
 * so every get() yields a new view model. newInstance can also be used directly when all seven
 * dependencies are already at hand.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews;

import com.telvinor.android.activity.content.aboutrestaurant.reviews.mapper.ReviewDeclarationUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.DsaReportUrlMapper;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.customerservice.usecase.GetBaseCustomerServiceUrl;
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled;
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantReviewsViewModel_Factory implements Factory<RestaurantReviewsViewModel> {
  // Providers rather than resolved values are kept, so no dependency is created until get() runs.
  private final Provider<IsOmnibusEnabled> omnibusEnabledProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<IsDsaContentReportEnabled> isDsaContentReportProvider;

  private final Provider<GetBaseCustomerServiceUrl> getBaseCustomerServiceUrlProvider;

  private final Provider<ReviewDeclarationUiMapper> reviewDeclarationUiMapperProvider;

  private final Provider<DsaReportUrlMapper> dsaReportUrlMapperProvider;

  // Supplies the CoroutineContextProvider that becomes the view model's last constructor argument,
  // named dispatchers there.
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public RestaurantReviewsViewModel_Factory(Provider<IsOmnibusEnabled> omnibusEnabledProvider,
      Provider<GetCountry> getCountryProvider,
      Provider<IsDsaContentReportEnabled> isDsaContentReportProvider,
      Provider<GetBaseCustomerServiceUrl> getBaseCustomerServiceUrlProvider,
      Provider<ReviewDeclarationUiMapper> reviewDeclarationUiMapperProvider,
      Provider<DsaReportUrlMapper> dsaReportUrlMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.omnibusEnabledProvider = omnibusEnabledProvider;
    this.getCountryProvider = getCountryProvider;
    this.isDsaContentReportProvider = isDsaContentReportProvider;
    this.getBaseCustomerServiceUrlProvider = getBaseCustomerServiceUrlProvider;
    this.reviewDeclarationUiMapperProvider = reviewDeclarationUiMapperProvider;
    this.dsaReportUrlMapperProvider = dsaReportUrlMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Reads all seven providers on every call, so two calls give two separate view models. Any
  // caching has to happen outside this factory.
  @Override
  public RestaurantReviewsViewModel get() {
    return newInstance(omnibusEnabledProvider.get(), getCountryProvider.get(), isDsaContentReportProvider.get(), getBaseCustomerServiceUrlProvider.get(), reviewDeclarationUiMapperProvider.get(), dsaReportUrlMapperProvider.get(), dispatchersProvider.get());
  }

  // Static creation path that does the same as the constructor.
  public static RestaurantReviewsViewModel_Factory create(Provider<IsOmnibusEnabled> omnibusEnabledProvider,
      Provider<GetCountry> getCountryProvider,
      Provider<IsDsaContentReportEnabled> isDsaContentReportProvider,
      Provider<GetBaseCustomerServiceUrl> getBaseCustomerServiceUrlProvider,
      Provider<ReviewDeclarationUiMapper> reviewDeclarationUiMapperProvider,
      Provider<DsaReportUrlMapper> dsaReportUrlMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new RestaurantReviewsViewModel_Factory(omnibusEnabledProvider, getCountryProvider, isDsaContentReportProvider, getBaseCustomerServiceUrlProvider, reviewDeclarationUiMapperProvider, dsaReportUrlMapperProvider, dispatchersProvider);
  }

  // The argument order must match the RestaurantReviewsViewModel constructor. get() depends on the
  // same order when it forwards provider values, so a reordered parameter list would pass the
  // wrong dependency if two types were compatible.
  public static RestaurantReviewsViewModel newInstance(IsOmnibusEnabled omnibusEnabled, GetCountry getCountry, IsDsaContentReportEnabled isDsaContentReport, GetBaseCustomerServiceUrl getBaseCustomerServiceUrl, ReviewDeclarationUiMapper reviewDeclarationUiMapper, DsaReportUrlMapper dsaReportUrlMapper, CoroutineContextProvider dispatchers) {
    return new RestaurantReviewsViewModel(omnibusEnabled, getCountry, isDsaContentReport, getBaseCustomerServiceUrl, reviewDeclarationUiMapper, dsaReportUrlMapper, dispatchers);
  }
}
