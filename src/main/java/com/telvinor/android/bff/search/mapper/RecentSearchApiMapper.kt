/*
 * Declares an empty class with no constructor, members or body.
 */
package com.telvinor.android.bff.search.mapper

class RecentSearchApiMapper
