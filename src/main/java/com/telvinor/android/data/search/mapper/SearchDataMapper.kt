/*
 * Declares a mapper type that has no members and no injected dependencies.
 */
package com.telvinor.android.data.search.mapper

class SearchDataMapper
