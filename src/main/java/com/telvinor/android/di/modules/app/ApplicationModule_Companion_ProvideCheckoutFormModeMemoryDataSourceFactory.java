/*
 * Supplies a CheckoutFormModeMemoryDataSource by calling
 * ApplicationModule.Companion.provideCheckoutFormModeMemoryDataSource with no inputs. Because the
 * factory has no state, create() returns one lazily built shared instance, and get() simply
 * forwards to the static method.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory implements Factory<CheckoutFormModeMemoryDataSource> {
  @Override
  public CheckoutFormModeMemoryDataSource get() {
    // Any reuse of the data source depends on the module method, because get() itself stores
    // nothing between calls.
    return provideCheckoutFormModeMemoryDataSource();
  }

  public static ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutFormModeMemoryDataSource provideCheckoutFormModeMemoryDataSource() {
    // A null from the module method makes this throw a NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideCheckoutFormModeMemoryDataSource());
  }

  /**
   * The nested class defers building INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory INSTANCE = new ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory();
  }
}
