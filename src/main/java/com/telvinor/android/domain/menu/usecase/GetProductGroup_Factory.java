/*
 * Builds GetProductGroup for Dagger from the restaurant, menu and language repositories. create()
 * and the constructor only keep the three providers. get() resolves them and hands the results to
 * newInstance, which calls the constructor, so every get() yields a new GetProductGroup.
 */
package com.telvinor.android.domain.menu.usecase;

import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductGroup_Factory implements Factory<GetProductGroup> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * Takes the LanguageRepository directly, whereas GetMenu_Factory supplies language through the
   * GetLanguage use case.
   */
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetProductGroup_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetProductGroup get() {
    // Resolution runs restaurant, then menu, then language, matching the constructor's parameter
    // order. A provider that throws aborts the call before construction.
    return newInstance(restaurantRepositoryProvider.get(), menuRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static GetProductGroup_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetProductGroup_Factory(restaurantRepositoryProvider, menuRepositoryProvider, languageRepositoryProvider);
  }

  public static GetProductGroup newInstance(RestaurantRepository restaurantRepository,
      MenuRepository menuRepository, LanguageRepository languageRepository) {
    return new GetProductGroup(restaurantRepository, menuRepository, languageRepository);
  }
}
