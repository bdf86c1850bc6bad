/*
 * Builds ReceiptUiModelFactory objects for dependency injection from three stored providers: a
 * TextProvider, DomainConstants and a FeatureManager. get() resolves all three and passes them to
 * newInstance. create() only wraps the providers in a new factory, while newInstance() lets
 * callers that already hold the three values build the object directly.
 */
package com.telvinor.android.receipt.presentation;

import com.telvinor.android.common.TextProvider;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptUiModelFactory_Factory implements Factory<ReceiptUiModelFactory> {
  private final Provider<TextProvider> textProvider;

  private final Provider<DomainConstants> domainConstantsProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public ReceiptUiModelFactory_Factory(Provider<TextProvider> textProvider,
      Provider<DomainConstants> domainConstantsProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.textProvider = textProvider;
    this.domainConstantsProvider = domainConstantsProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public ReceiptUiModelFactory get() {
    // Each call asks every provider for a value and builds a new ReceiptUiModelFactory; whether
    // those values are shared depends on the providers' own scoping, not on this class.
    return newInstance(textProvider.get(), domainConstantsProvider.get(), featureManagerProvider.get());
  }

  public static ReceiptUiModelFactory_Factory create(Provider<TextProvider> textProvider,
      Provider<DomainConstants> domainConstantsProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new ReceiptUiModelFactory_Factory(textProvider, domainConstantsProvider, featureManagerProvider);
  }

  public static ReceiptUiModelFactory newInstance(TextProvider textProvider,
      DomainConstants domainConstants, FeatureManager featureManager) {
    return new ReceiptUiModelFactory(textProvider, domainConstants, featureManager);
  }
}
