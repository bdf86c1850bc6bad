/*
 * Pairs the latest search input with its debounced version so both can be read together.
 */
package com.telvinor.android.search.presentation.models

data class SearchInputsCombined(
    val searchInput: SearchInput,
    val searchInputDebounced: SearchInput
)
