/*
 * Builds a DishUiMapper from an AdditionalInfoUiMapper, a SearchItemStatusUiMapper and a
 * TextProvider. create keeps the three Providers, get draws from all of them and hands the values
 * to newInstance, and newInstance calls the constructor directly for callers that already hold the
 * parts. AdditionalInfoUiMapper_Factory and SearchItemStatusUiMapper_Factory in this package build
 * the first two types.
 */
package com.telvinor.android.search.mapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishUiMapper_Factory implements Factory<DishUiMapper> {
  private final Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider;

  private final Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider;

  private final Provider<TextProvider> textProvider;

  public DishUiMapper_Factory(Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider,
      Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider,
      Provider<TextProvider> textProvider) {
    this.additionalInfoUiMapperProvider = additionalInfoUiMapperProvider;
    this.searchItemStatusUiMapperProvider = searchItemStatusUiMapperProvider;
    this.textProvider = textProvider;
  }

  @Override
  public DishUiMapper get() {
    // Each get performs three Provider reads in constructor order. With
    // AdditionalInfoUiMapper_Factory as the first Provider, one dish mapper therefore causes four
    // further reads inside that factory.
    return newInstance(additionalInfoUiMapperProvider.get(), searchItemStatusUiMapperProvider.get(), textProvider.get());
  }

  public static DishUiMapper_Factory create(
      Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider,
      Provider<SearchItemStatusUiMapper> searchItemStatusUiMapperProvider,
      Provider<TextProvider> textProvider) {
    return new DishUiMapper_Factory(additionalInfoUiMapperProvider, searchItemStatusUiMapperProvider, textProvider);
  }

  public static DishUiMapper newInstance(AdditionalInfoUiMapper additionalInfoUiMapper,
      SearchItemStatusUiMapper searchItemStatusUiMapper, TextProvider textProvider) {
    return new DishUiMapper(additionalInfoUiMapper, searchItemStatusUiMapper, textProvider);
  }
}
