/*
 * Dagger factory that asks an AppTestingModule instance for the restaurant-list
 * LockableIdlingResource and refuses a null answer.
 */
package com.telvinor.android.di.modules.testing;

import com.telvinor.android.common.testing.LockableIdlingResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppTestingModule_ProvideRestaurantListResourceFactory implements Factory<LockableIdlingResource> {
  private final AppTestingModule module;

  public AppTestingModule_ProvideRestaurantListResourceFactory(AppTestingModule module) {
    this.module = module;
  }

  @Override
  public LockableIdlingResource get() {
    // The module instance is consulted on each get() and no result is kept here, so any sharing of
    // the resource is up to the module method.
    return provideRestaurantListResource(module);
  }

  public static AppTestingModule_ProvideRestaurantListResourceFactory create(
      AppTestingModule module) {
    return new AppTestingModule_ProvideRestaurantListResourceFactory(module);
  }

  public static LockableIdlingResource provideRestaurantListResource(AppTestingModule instance) {
    // A null from the module method raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantListResource());
  }
}
