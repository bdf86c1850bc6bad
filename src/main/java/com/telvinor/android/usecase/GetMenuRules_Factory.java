/*
 * Dagger factory for GetMenuRules that holds providers of the menu rules and country repositories.
 * get() resolves both on every call and builds a new use case through newInstance.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMenuRules_Factory implements Factory<GetMenuRules> {
  // Stored unresolved and read only inside get().
  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetMenuRules_Factory(Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetMenuRules get() {
    // The menu rules repository comes first, then country, matching the constructor.
    return newInstance(menuRulesRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetMenuRules_Factory create(Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetMenuRules_Factory(menuRulesRepositoryProvider, countryRepositoryProvider);
  }

  // Constructs directly from two instances, skipping the providers.
  public static GetMenuRules newInstance(MenuRulesRepository menuRulesRepository, CountryRepository countryRepository) {
    return new GetMenuRules(menuRulesRepository, countryRepository);
  }
}
