/*
 * Fills the two injectable fields of a SearchFragment that already exists. injectMembers calls the
 * two static setters in turn, and either setter can also be called on its own to set just one
 * field. The view-model field receives the Provider itself, so the fragment decides when to draw a
 * SearchViewModel from it, while the mapper field receives a finished value.
 */
package com.telvinor.android.search.fragment;

import com.telvinor.android.search.mapper.TabStateUiMapper;
import com.telvinor.android.search.presentation.SearchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchViewModel> searchViewModelProvider;

  private final Provider<TabStateUiMapper> tabStateUiMapperProvider;

  public SearchFragment_MembersInjector(Provider<SearchViewModel> searchViewModelProvider,
      Provider<TabStateUiMapper> tabStateUiMapperProvider) {
    this.searchViewModelProvider = searchViewModelProvider;
    this.tabStateUiMapperProvider = tabStateUiMapperProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<TabStateUiMapper> tabStateUiMapperProvider) {
    return new SearchFragment_MembersInjector(searchViewModelProvider, tabStateUiMapperProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectSearchViewModelProvider(instance, searchViewModelProvider);
    // get() runs here, once per injectMembers call, so the fragment holds whatever
    // TabStateUiMapper the Provider returned at that moment rather than the Provider.
    injectTabStateUiMapper(instance, tabStateUiMapperProvider.get());
  }

  public static void injectSearchViewModelProvider(SearchFragment instance,
      Provider<SearchViewModel> searchViewModelProvider) {
    instance.searchViewModelProvider = searchViewModelProvider;
  }

  public static void injectTabStateUiMapper(SearchFragment instance,
      TabStateUiMapper tabStateUiMapper) {
    instance.tabStateUiMapper = tabStateUiMapper;
  }
}
