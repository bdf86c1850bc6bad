/*
 * Builds CheckoutFormDetailsViewModel for Dagger by holding one Provider per constructor
 * dependency and resolving all twelve whenever get() runs. create wraps the providers in a
 * factory, get() pulls one value from each provider in a fixed order and hands them to
 * newInstance, and newInstance calls the constructor with exactly those arguments. Nothing is
 * injected after construction, so every dependency this class gives the view model goes through
 * the constructor. The only state is the twelve final provider fields, set once in the
 * constructor.
 */
package com.telvinor.android.checkout.form;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper;
import com.telvinor.android.checkout.form.uimapper.CheckoutFormDetailsSnackbarUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.checkoutformdetails.GetCheckoutFormDetails;
import com.telvinor.android.core.checkoutformdetails.HasCheckoutFormDetailsChanged;
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.IsLoggedIn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutFormDetailsViewModel_Factory implements Factory<CheckoutFormDetailsViewModel> {
  /**
   * Each field holds a provider, not the dependency itself, so nothing is resolved until get() is
   * called; if a provider throws at that point, the exception leaves get() and no view model is
   * built.
   */
  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<UpdateDeliveryArea> updateDeliveryAreaProvider;

  private final Provider<CheckoutFormDetailsSnackbarUiMapper> snackbarUiMapperProvider;

  private final Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider;

  private final Provider<HasCheckoutFormDetailsChanged> hasCheckoutFormDetailsChangedProvider;

  private final Provider<GetCheckoutFormDetails> getCheckoutFormDetailsProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  /**
   * The CoroutineContextProvider is kept under the name dispatchersProvider and reaches the
   * constructor as its last argument, named dispatchers.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * The parameter order here, in create and in newInstance must match the view model constructor;
   * adding a dependency means adding a field and updating all three signatures plus the argument
   * list in get().
   */
  public CheckoutFormDetailsViewModel_Factory(Provider<GetLanguage> getLanguageProvider,
      Provider<GetCountry> getCountryProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<UpdateDeliveryArea> updateDeliveryAreaProvider,
      Provider<CheckoutFormDetailsSnackbarUiMapper> snackbarUiMapperProvider,
      Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider,
      Provider<HasCheckoutFormDetailsChanged> hasCheckoutFormDetailsChangedProvider,
      Provider<GetCheckoutFormDetails> getCheckoutFormDetailsProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.getLanguageProvider = getLanguageProvider;
    this.getCountryProvider = getCountryProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.updateDeliveryAreaProvider = updateDeliveryAreaProvider;
    this.snackbarUiMapperProvider = snackbarUiMapperProvider;
    this.deliveryAreaValidationUiMapperProvider = deliveryAreaValidationUiMapperProvider;
    this.hasCheckoutFormDetailsChangedProvider = hasCheckoutFormDetailsChangedProvider;
    this.getCheckoutFormDetailsProvider = getCheckoutFormDetailsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CheckoutFormDetailsViewModel get() {
    // Builds a new view model on each call; the twelve get() calls run left to right, so
    // getLanguage is resolved before dispatchers, and whether dependencies are shared between view
    // models depends only on how each provider is scoped.
    return newInstance(getLanguageProvider.get(), getCountryProvider.get(), isLoggedInProvider.get(), getOrderModeProvider.get(), updateDeliveryAreaProvider.get(), snackbarUiMapperProvider.get(), deliveryAreaValidationUiMapperProvider.get(), hasCheckoutFormDetailsChangedProvider.get(), getCheckoutFormDetailsProvider.get(), trackingManagerProvider.get(), analyticsTitleManagerProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point that only stores the providers; it resolves none of them, so it can be
   * called before any dependency can be built.
   */
  public static CheckoutFormDetailsViewModel_Factory create(
      Provider<GetLanguage> getLanguageProvider, Provider<GetCountry> getCountryProvider,
      Provider<IsLoggedIn> isLoggedInProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<UpdateDeliveryArea> updateDeliveryAreaProvider,
      Provider<CheckoutFormDetailsSnackbarUiMapper> snackbarUiMapperProvider,
      Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider,
      Provider<HasCheckoutFormDetailsChanged> hasCheckoutFormDetailsChangedProvider,
      Provider<GetCheckoutFormDetails> getCheckoutFormDetailsProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new CheckoutFormDetailsViewModel_Factory(getLanguageProvider, getCountryProvider, isLoggedInProvider, getOrderModeProvider, updateDeliveryAreaProvider, snackbarUiMapperProvider, deliveryAreaValidationUiMapperProvider, hasCheckoutFormDetailsChangedProvider, getCheckoutFormDetailsProvider, trackingManagerProvider, analyticsTitleManagerProvider, dispatchersProvider);
  }

  /**
   * Builds the view model straight from ready instances, with no providers involved; callers that
   * already hold every dependency can use it, and get() funnels through it so both paths run the
   * same constructor.
   */
  public static CheckoutFormDetailsViewModel newInstance(GetLanguage getLanguage,
      GetCountry getCountry, IsLoggedIn isLoggedIn, GetOrderMode getOrderMode,
      UpdateDeliveryArea updateDeliveryArea,
      CheckoutFormDetailsSnackbarUiMapper snackbarUiMapper,
      DeliveryAreaValidationUiMapper deliveryAreaValidationUiMapper,
      HasCheckoutFormDetailsChanged hasCheckoutFormDetailsChanged,
      GetCheckoutFormDetails getCheckoutFormDetails, TrackingManager trackingManager,
      AnalyticsTitleManager analyticsTitleManager, CoroutineContextProvider dispatchers) {
    return new CheckoutFormDetailsViewModel(getLanguage, getCountry, isLoggedIn, getOrderMode, updateDeliveryArea, snackbarUiMapper, deliveryAreaValidationUiMapper, hasCheckoutFormDetailsChanged, getCheckoutFormDetails, trackingManager, analyticsTitleManager, dispatchers);
  }
}
