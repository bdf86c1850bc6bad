/*
 * Builds FeatureManagement from three inputs: an event logger, Properties and a CoroutineScope.
 * Properties and CoroutineScope are the same types that PropertiesFactory and ScopeFactory in this
 * package produce. get resolves all three from their providers and passes them to the
 * featureManagement method on the module's shared INSTANCE, which must not return null.
 */
package com.telvinor.android.di.modules.featuremanagement;

import com.privomex.featuremanagement.core.FeatureManagement;
import com.privomex.featuremanagement.core.Properties;
import com.telvinor.android.analytics.featuremanagement.FeatureManagementEventLogger;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureManagementModule_FeatureManagementFactory implements Factory<FeatureManagement> {
  // All three providers are held as given and resolved only when get runs, not at construction.
  private final Provider<FeatureManagementEventLogger> featureManagementEventLoggerProvider;

  private final Provider<Properties> propertiesProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public FeatureManagementModule_FeatureManagementFactory(Provider<FeatureManagementEventLogger> featureManagementEventLoggerProvider,
      Provider<Properties> propertiesProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.featureManagementEventLoggerProvider = featureManagementEventLoggerProvider;
    this.propertiesProvider = propertiesProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public FeatureManagement get() {
    // Java evaluates these arguments left to right, so the logger is resolved first, then
    // Properties, then the scope. This repeats on every call.
    return featureManagement(featureManagementEventLoggerProvider.get(), propertiesProvider.get(), scopeProvider.get());
  }

  public static FeatureManagementModule_FeatureManagementFactory create(Provider<FeatureManagementEventLogger> featureManagementEventLoggerProvider,
      Provider<Properties> propertiesProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new FeatureManagementModule_FeatureManagementFactory(featureManagementEventLoggerProvider, propertiesProvider, scopeProvider);
  }

  public static FeatureManagement featureManagement(FeatureManagementEventLogger featureManagementEventLogger, Properties properties, CoroutineScope scope) {
    // checkNotNullFromProvides throws NullPointerException if featureManagement returns null.
    return Preconditions.checkNotNullFromProvides(FeatureManagementModule.INSTANCE.featureManagement(featureManagementEventLogger, properties, scope));
  }
}
