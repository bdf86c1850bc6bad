/*
 * Assembles the Properties object that FeatureManagementFactory consumes. It combines four
 * restriction providers (country, app version, Android SDK version and package name) with the
 * three property parts whose types the sibling factories in this package produce: bundled, fetcher
 * and evaluation. Each get resolves all seven inputs from their providers and passes them to the
 * properties method on the module's shared INSTANCE. The result is null-checked. Nothing is cached
 * here, so every get repeats all seven lookups and the module call.
 */
package com.telvinor.android.di.modules.featuremanagement;

import com.privomex.featuremanagement.core.BundledProperties;
import com.privomex.featuremanagement.core.EvaluationProperties;
import com.privomex.featuremanagement.core.FetcherProperties;
import com.privomex.featuremanagement.core.Properties;
import com.telvinor.android.analytics.featuremanagement.AndroidSDKVersionRestrictionProvider;
import com.telvinor.android.analytics.featuremanagement.AppVersionRestrictionProvider;
import com.telvinor.android.analytics.featuremanagement.CountryRestrictionProvider;
import com.telvinor.android.analytics.featuremanagement.PackageNameRestrictionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider per input of the module's properties method, in the same order as its
 * parameters.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureManagementModule_PropertiesFactory implements Factory<Properties> {
  // The four restriction providers come first in both the constructor and the module call. Their
  // declaration order here matches the argument order used in get.
  private final Provider<CountryRestrictionProvider> countryRestrictionProviderProvider;

  private final Provider<AppVersionRestrictionProvider> appVersionRestrictionProviderProvider;

  private final Provider<AndroidSDKVersionRestrictionProvider> androidSDKVersionRestrictionProviderProvider;

  private final Provider<PackageNameRestrictionProvider> packageNameRestrictionProviderProvider;

  // These three providers yield the property parts that BundledPropertiesFactory,
  // FetcherPropertiesFactory and EvaluationPropertiesFactory produce by type.
  private final Provider<BundledProperties> bundledPropertiesProvider;

  private final Provider<FetcherProperties> fetcherPropertiesProvider;

  private final Provider<EvaluationProperties> evaluationPropertiesProvider;

  // Only stores the providers; none is resolved until get is called.
  public FeatureManagementModule_PropertiesFactory(Provider<CountryRestrictionProvider> countryRestrictionProviderProvider,
      Provider<AppVersionRestrictionProvider> appVersionRestrictionProviderProvider,
      Provider<AndroidSDKVersionRestrictionProvider> androidSDKVersionRestrictionProviderProvider,
      Provider<PackageNameRestrictionProvider> packageNameRestrictionProviderProvider,
      Provider<BundledProperties> bundledPropertiesProvider,
      Provider<FetcherProperties> fetcherPropertiesProvider,
      Provider<EvaluationProperties> evaluationPropertiesProvider) {
    this.countryRestrictionProviderProvider = countryRestrictionProviderProvider;
    this.appVersionRestrictionProviderProvider = appVersionRestrictionProviderProvider;
    this.androidSDKVersionRestrictionProviderProvider = androidSDKVersionRestrictionProviderProvider;
    this.packageNameRestrictionProviderProvider = packageNameRestrictionProviderProvider;
    this.bundledPropertiesProvider = bundledPropertiesProvider;
    this.fetcherPropertiesProvider = fetcherPropertiesProvider;
    this.evaluationPropertiesProvider = evaluationPropertiesProvider;
  }

  @Override
  public Properties get() {
    // The seven providers are resolved strictly left to right: the country restriction first and
    // the evaluation properties last. A failure in any one stops the call before the module runs.
    // For example, a null from the fetcher properties module throws inside
    // fetcherPropertiesProvider.get(), so the evaluation properties are never resolved.
    return properties(countryRestrictionProviderProvider.get(), appVersionRestrictionProviderProvider.get(), androidSDKVersionRestrictionProviderProvider.get(), packageNameRestrictionProviderProvider.get(), bundledPropertiesProvider.get(), fetcherPropertiesProvider.get(), evaluationPropertiesProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the providers in the same parameter
  // order.
  public static FeatureManagementModule_PropertiesFactory create(Provider<CountryRestrictionProvider> countryRestrictionProviderProvider,
      Provider<AppVersionRestrictionProvider> appVersionRestrictionProviderProvider,
      Provider<AndroidSDKVersionRestrictionProvider> androidSDKVersionRestrictionProviderProvider,
      Provider<PackageNameRestrictionProvider> packageNameRestrictionProviderProvider,
      Provider<BundledProperties> bundledPropertiesProvider,
      Provider<FetcherProperties> fetcherPropertiesProvider,
      Provider<EvaluationProperties> evaluationPropertiesProvider) {
    return new FeatureManagementModule_PropertiesFactory(countryRestrictionProviderProvider, appVersionRestrictionProviderProvider, androidSDKVersionRestrictionProviderProvider, packageNameRestrictionProviderProvider, bundledPropertiesProvider, fetcherPropertiesProvider, evaluationPropertiesProvider);
  }

  public static Properties properties(CountryRestrictionProvider countryRestrictionProvider, AppVersionRestrictionProvider appVersionRestrictionProvider, AndroidSDKVersionRestrictionProvider androidSDKVersionRestrictionProvider, PackageNameRestrictionProvider packageNameRestrictionProvider, BundledProperties bundledProperties, FetcherProperties fetcherProperties, EvaluationProperties evaluationProperties) {
    // Passes the resolved values through unchanged and throws NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(FeatureManagementModule.INSTANCE.properties(countryRestrictionProvider, appVersionRestrictionProvider, androidSDKVersionRestrictionProvider, packageNameRestrictionProvider, bundledProperties, fetcherProperties, evaluationProperties));
  }
}
