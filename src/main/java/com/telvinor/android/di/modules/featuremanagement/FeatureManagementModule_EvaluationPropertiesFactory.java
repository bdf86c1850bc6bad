/*
 * Supplies EvaluationProperties by resolving an IdManager and passing it to the
 * evaluationProperties method on the module's shared INSTANCE. The result is null-checked before
 * it is returned.
 */
package com.telvinor.android.di.modules.featuremanagement;

import com.privomex.featuremanagement.core.EvaluationProperties;
import com.telvinor.android.common.analytics.IdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureManagementModule_EvaluationPropertiesFactory implements Factory<EvaluationProperties> {
  private final Provider<IdManager> idManagerProvider;

  public FeatureManagementModule_EvaluationPropertiesFactory(Provider<IdManager> idManagerProvider) {
    this.idManagerProvider = idManagerProvider;
  }

  @Override
  public EvaluationProperties get() {
    // The IdManager is resolved and the module called once per get call; the factory holds no
    // result between calls.
    return evaluationProperties(idManagerProvider.get());
  }

  public static FeatureManagementModule_EvaluationPropertiesFactory create(Provider<IdManager> idManagerProvider) {
    return new FeatureManagementModule_EvaluationPropertiesFactory(idManagerProvider);
  }

  public static EvaluationProperties evaluationProperties(IdManager idManager) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(FeatureManagementModule.INSTANCE.evaluationProperties(idManager));
  }
}
