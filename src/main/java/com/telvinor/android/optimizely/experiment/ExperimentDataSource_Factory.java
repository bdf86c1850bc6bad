/*
 * Dagger factory for ExperimentDataSource, which has no dependencies, so one shared factory serves
 * every caller of create, and each get builds a new data source.
 */
package com.telvinor.android.optimizely.experiment;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExperimentDataSource_Factory implements Factory<ExperimentDataSource> {
  @Override
  public ExperimentDataSource get() {
    return newInstance();
  }

  public static ExperimentDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentDataSource newInstance() {
    return new ExperimentDataSource();
  }

  // The JVM initialises this holder on first access, so INSTANCE is created lazily and exactly
  // once.
  private static final class InstanceHolder {
    private static final ExperimentDataSource_Factory INSTANCE = new ExperimentDataSource_Factory();
  }
}
