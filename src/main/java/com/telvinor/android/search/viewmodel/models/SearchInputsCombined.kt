/*
 * Pairs the immediate search input with its debounced version.
 */
package com.telvinor.android.search.viewmodel.models

internal data class SearchInputsCombined(val textInput: SearchInput, val textInputDebounced: SearchInput)
