/*
 * Sets the single injected ViewModelInjectionFactory field of a LoyaltyPointsActivity. Each
 * injectMembers call calls get() on the stored provider and hands the result to the static
 * injectFactory setter.
 */
package com.telvinor.android.activity;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyPointsActivity_MembersInjector implements MembersInjector<LoyaltyPointsActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public LoyaltyPointsActivity_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LoyaltyPointsActivity> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new LoyaltyPointsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyPointsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This writes the field directly, so it can set the factory without building the injector or a
   * provider.
   */
  public static void injectFactory(LoyaltyPointsActivity instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
