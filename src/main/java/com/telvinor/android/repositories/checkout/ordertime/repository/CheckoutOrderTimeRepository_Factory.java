/*
 * Dagger factory that builds a CheckoutOrderTimeRepository around a
 * CheckoutOrderTimeLocalDataSource. The constructor and create only store the provider; each get()
 * asks it for a data source and returns a new repository built on it.
 */
package com.telvinor.android.repositories.checkout.ordertime.repository;

import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutOrderTimeRepository_Factory implements Factory<CheckoutOrderTimeRepository> {
  // Whether repositories share one data source depends on what this provider hands out.
  private final Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider;

  public CheckoutOrderTimeRepository_Factory(Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider) {
    this.checkoutOrderTimeLocalDataSourceProvider = checkoutOrderTimeLocalDataSourceProvider;
  }

  @Override
  public CheckoutOrderTimeRepository get() {
    return newInstance(checkoutOrderTimeLocalDataSourceProvider.get());
  }

  // Does the same as the constructor, as a static entry point.
  public static CheckoutOrderTimeRepository_Factory create(Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider) {
    return new CheckoutOrderTimeRepository_Factory(checkoutOrderTimeLocalDataSourceProvider);
  }

  // Used by get(), and usable on its own with a data source that is already built.
  public static CheckoutOrderTimeRepository newInstance(CheckoutOrderTimeLocalDataSource checkoutOrderTimeLocalDataSource) {
    return new CheckoutOrderTimeRepository(checkoutOrderTimeLocalDataSource);
  }
}
