/*
 * Supplies BundledProperties to the dependency graph. It resolves a Context from its provider and
 * passes it to the bundledProperties method on the module's shared INSTANCE.
 */
package com.telvinor.android.di.modules.featuremanagement;

import android.content.Context;
import com.privomex.featuremanagement.core.BundledProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureManagementModule_BundledPropertiesFactory implements Factory<BundledProperties> {
  private final Provider<Context> contextProvider;

  public FeatureManagementModule_BundledPropertiesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BundledProperties get() {
    // The Context is looked up and the module called again on every get, so this factory keeps no
    // instance of its own.
    return bundledProperties(contextProvider.get());
  }

  public static FeatureManagementModule_BundledPropertiesFactory create(Provider<Context> contextProvider) {
    return new FeatureManagementModule_BundledPropertiesFactory(contextProvider);
  }

  public static BundledProperties bundledProperties(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(FeatureManagementModule.INSTANCE.bundledProperties(context));
  }
}
