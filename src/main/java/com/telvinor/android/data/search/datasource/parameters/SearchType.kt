/*
 * Selects which kind of results a search asks for: dishes, restaurants or both.
 */
package com.telvinor.android.data.search.datasource.parameters

enum class SearchType {
    DISHES,
    RESTAURANTS,
    DISHES_AND_RESTAURANTS
}
