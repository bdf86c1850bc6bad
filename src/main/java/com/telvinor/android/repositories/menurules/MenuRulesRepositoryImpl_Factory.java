/*
 * Builds MenuRulesRepositoryImpl from three parts: a remote data source, a memory data source and
 * a mapper. The constructor and create() only store the providers. Each get() requests one value
 * from every provider and passes them to newInstance, which calls the repository constructor.
 */
package com.telvinor.android.repositories.menurules;

import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuRulesRepositoryImpl_Factory implements Factory<MenuRulesRepositoryImpl> {
  private final Provider<MenuRulesRemoteDataSource> remoteDataSourceProvider;

  private final Provider<MenuRulesMemoryDataSource> memoryDataSourceProvider;

  private final Provider<MenuRulesMapper> menuRulesMapperProvider;

  public MenuRulesRepositoryImpl_Factory(Provider<MenuRulesRemoteDataSource> remoteDataSourceProvider,
      Provider<MenuRulesMemoryDataSource> memoryDataSourceProvider,
      Provider<MenuRulesMapper> menuRulesMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.menuRulesMapperProvider = menuRulesMapperProvider;
  }

  @Override
  public MenuRulesRepositoryImpl get() {
    // Values are requested left to right: remote, then memory, then mapper. A new repository is
    // built each time, so whether two repositories share a memory data source depends on that
    // provider's binding.
    return newInstance(remoteDataSourceProvider.get(), memoryDataSourceProvider.get(), menuRulesMapperProvider.get());
  }

  public static MenuRulesRepositoryImpl_Factory create(Provider<MenuRulesRemoteDataSource> remoteDataSourceProvider,
      Provider<MenuRulesMemoryDataSource> memoryDataSourceProvider,
      Provider<MenuRulesMapper> menuRulesMapperProvider) {
    return new MenuRulesRepositoryImpl_Factory(remoteDataSourceProvider, memoryDataSourceProvider, menuRulesMapperProvider);
  }

  // Takes the three parts in the constructor's order. Callers with ready values can skip the
  // providers.
  public static MenuRulesRepositoryImpl newInstance(MenuRulesRemoteDataSource remoteDataSource, MenuRulesMemoryDataSource memoryDataSource, MenuRulesMapper menuRulesMapper) {
    return new MenuRulesRepositoryImpl(remoteDataSource, memoryDataSource, menuRulesMapper);
  }
}
