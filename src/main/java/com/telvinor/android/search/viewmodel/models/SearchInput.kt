/*
 * Search text, and whether it came from selecting a recent search.
 */
package com.telvinor.android.search.viewmodel.models

internal data class SearchInput(val text: String, val fromRecentSearchSelection: Boolean = false)
