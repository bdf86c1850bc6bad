/*
 * Builds MenuRulesRemoteDataSource from a MenuRulesService provider. The factory keeps only the
 * provider. Each get() fetches a service and hands it to newInstance, which constructs the data
 * source.
 */
package com.telvinor.android.repositories.menurules.datasource;

import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuRulesRemoteDataSource_Factory implements Factory<MenuRulesRemoteDataSource> {
  private final Provider<MenuRulesService> serviceProvider;

  public MenuRulesRemoteDataSource_Factory(Provider<MenuRulesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MenuRulesRemoteDataSource get() {
    // The service is requested per data source built. Sharing depends on how the provider is
    // bound.
    return newInstance(serviceProvider.get());
  }

  public static MenuRulesRemoteDataSource_Factory create(Provider<MenuRulesService> serviceProvider) {
    return new MenuRulesRemoteDataSource_Factory(serviceProvider);
  }

  public static MenuRulesRemoteDataSource newInstance(MenuRulesService service) {
    return new MenuRulesRemoteDataSource(service);
  }
}
