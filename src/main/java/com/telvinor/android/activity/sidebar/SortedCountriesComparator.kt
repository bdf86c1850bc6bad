/*
 * Orders countries by their country field, and compareValues places null before any non-null
 * value.
 */
package com.telvinor.android.activity.sidebar

import com.telvinor.android.ui.data.model.Country

internal class SortedCountriesComparator : Comparator<Country> {
    override fun compare(first: Country?, second: Country?): Int = compareValues(first?.country, second?.country)
}
