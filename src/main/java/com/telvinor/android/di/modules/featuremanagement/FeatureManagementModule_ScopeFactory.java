/*
 * Supplies the CoroutineScope that FeatureManagementFactory takes. It resolves a
 * CoroutineContextProvider and passes it to the scope method on the module's shared INSTANCE.
 */
package com.telvinor.android.di.modules.featuremanagement;

import com.telvinor.android.common.CoroutineContextProvider;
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
public final class FeatureManagementModule_ScopeFactory implements Factory<CoroutineScope> {
  // The dispatcher source handed to the module; it is resolved once per get.
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public FeatureManagementModule_ScopeFactory(Provider<CoroutineContextProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each get calls the module again, so this factory does not by itself reuse one scope across
    // calls.
    return scope(dispatchersProvider.get());
  }

  public static FeatureManagementModule_ScopeFactory create(Provider<CoroutineContextProvider> dispatchersProvider) {
    return new FeatureManagementModule_ScopeFactory(dispatchersProvider);
  }

  public static CoroutineScope scope(CoroutineContextProvider dispatchers) {
    // checkNotNullFromProvides rejects a null scope with NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeatureManagementModule.INSTANCE.scope(dispatchers));
  }
}
