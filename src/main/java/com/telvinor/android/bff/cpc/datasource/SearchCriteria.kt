/*
 * Holds the cuisine names sent as a request's search criteria.
 */
package com.telvinor.android.bff.cpc.datasource

data class SearchCriteria(val cuisines: List<String>)
