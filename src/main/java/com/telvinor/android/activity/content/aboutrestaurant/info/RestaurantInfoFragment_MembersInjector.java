/*
 * Fills four fields of a RestaurantInfoFragment: a ViewModelProvider.Factory, a TextProvider, an
 * IsDsaContentReportEnabled and an IsMenuDsaFeeTransparencyEnabled. The injector keeps one
 * provider per field. injectMembers asks each provider for a value when it runs and passes it to
 * the static setter of the same name, which assigns the fragment's field.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled;
import com.telvinor.android.optimizely.usecase.IsMenuDsaFeeTransparencyEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantInfoFragment_MembersInjector implements MembersInjector<RestaurantInfoFragment> {
  // The field and its setter are named factory here, while the discounts fragment's field is named
  // viewModelFactory, so code copied between the two must use the right name.
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<TextProvider> textProviderProvider;

  private final Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider;

  private final Provider<IsMenuDsaFeeTransparencyEnabled> isMenuDsaFeeTransparencyEnabledProvider;

  // Providers must be passed in field order; their element types all differ, so a swapped pair
  // fails to compile instead of filling the wrong field.
  public RestaurantInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TextProvider> textProviderProvider,
      Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider,
      Provider<IsMenuDsaFeeTransparencyEnabled> isMenuDsaFeeTransparencyEnabledProvider) {
    this.factoryProvider = factoryProvider;
    this.textProviderProvider = textProviderProvider;
    this.isDsaContentReportEnabledProvider = isDsaContentReportEnabledProvider;
    this.isMenuDsaFeeTransparencyEnabledProvider = isMenuDsaFeeTransparencyEnabledProvider;
  }

  public static MembersInjector<RestaurantInfoFragment> create(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TextProvider> textProviderProvider,
      Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider,
      Provider<IsMenuDsaFeeTransparencyEnabled> isMenuDsaFeeTransparencyEnabledProvider) {
    return new RestaurantInfoFragment_MembersInjector(factoryProvider, textProviderProvider, isDsaContentReportEnabledProvider, isMenuDsaFeeTransparencyEnabledProvider);
  }

  @Override
  public void injectMembers(RestaurantInfoFragment instance) {
    // Fields are set in this order with one get per provider; an exception from any get stops
    // injection and leaves the remaining fields as they were.
    RestaurantInfoFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    RestaurantInfoFragment_MembersInjector.injectTextProvider(instance, textProviderProvider.get());
    RestaurantInfoFragment_MembersInjector.injectIsDsaContentReportEnabled(instance, isDsaContentReportEnabledProvider.get());
    RestaurantInfoFragment_MembersInjector.injectIsMenuDsaFeeTransparencyEnabled(instance, isMenuDsaFeeTransparencyEnabledProvider.get());
  }

  public static void injectFactory(RestaurantInfoFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectTextProvider(RestaurantInfoFragment instance, TextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  public static void injectIsDsaContentReportEnabled(RestaurantInfoFragment instance, IsDsaContentReportEnabled isDsaContentReportEnabled) {
    // Only the reference is stored here, and nothing is evaluated on it during injection.
    instance.isDsaContentReportEnabled = isDsaContentReportEnabled;
  }

  public static void injectIsMenuDsaFeeTransparencyEnabled(RestaurantInfoFragment instance, IsMenuDsaFeeTransparencyEnabled isMenuDsaFeeTransparencyEnabled) {
    instance.isMenuDsaFeeTransparencyEnabled = isMenuDsaFeeTransparencyEnabled;
  }
}
