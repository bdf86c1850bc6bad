/*
 * Builds a SearchRestaurantUiMapper from five parts: the additional-info, badge and item-status
 * mappers, a DomainConstants and a TextProvider, each behind a Provider. create stores the
 * Providers, get draws one value from each and passes them to newInstance, and newInstance calls
 * the constructor directly. The same AdditionalInfoUiMapper and SearchItemStatusUiMapper types
 * also feed DishUiMapper_Factory, so the restaurant and dish mappers draw on the same Provider
 * types.
 */
package com.telvinor.android.search.mapper;

import com.telvinor.android.common.TextProvider;
import com.telvinor.android.domain.constants.DomainConstants;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRestaurantUiMapper_Factory implements Factory<SearchRestaurantUiMapper> {
  private final Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider;

  private final Provider<BadgeUiMapper> badgeUiMapperProvider;

  private final Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider;

  /**
   * Unlike the other four Providers, this one supplies DomainConstants from outside the mapper
   * package rather than a mapper type or the TextProvider.
   */
  private final Provider<DomainConstants> domainConstantsProvider;

  private final Provider<TextProvider> textProvider;

  public SearchRestaurantUiMapper_Factory(
      Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider,
      Provider<BadgeUiMapper> badgeUiMapperProvider,
      Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider,
      Provider<DomainConstants> domainConstantsProvider, Provider<TextProvider> textProvider) {
    this.additionalInfoUiMapperProvider = additionalInfoUiMapperProvider;
    this.badgeUiMapperProvider = badgeUiMapperProvider;
    this.searchItemStatusUiMapperProvider = searchItemStatusUiMapperProvider;
    this.domainConstantsProvider = domainConstantsProvider;
    this.textProvider = textProvider;
  }

  @Override
  public SearchRestaurantUiMapper get() {
    // Five Provider reads happen per call, in constructor order. If the first Provider is
    // AdditionalInfoUiMapper_Factory, that one read draws from its four Providers in turn.
    return newInstance(additionalInfoUiMapperProvider.get(), badgeUiMapperProvider.get(), searchItemStatusUiMapperProvider.get(), domainConstantsProvider.get(), textProvider.get());
  }

  public static SearchRestaurantUiMapper_Factory create(
      Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider,
      Provider<BadgeUiMapper> badgeUiMapperProvider,
      Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider,
      Provider<DomainConstants> domainConstantsProvider, Provider<TextProvider> textProvider) {
    return new SearchRestaurantUiMapper_Factory(additionalInfoUiMapperProvider, badgeUiMapperProvider, searchItemStatusUiMapperProvider, domainConstantsProvider, textProvider);
  }

  public static SearchRestaurantUiMapper newInstance(
      AdditionalInfoUiMapper additionalInfoUiMapper, BadgeUiMapper badgeUiMapper,
      SearchItemStatusUiMapper searchItemStatusUiMapper, DomainConstants domainConstants,
      TextProvider textProvider) {
    return new SearchRestaurantUiMapper(additionalInfoUiMapper, badgeUiMapper, searchItemStatusUiMapper, domainConstants, textProvider);
  }
}
