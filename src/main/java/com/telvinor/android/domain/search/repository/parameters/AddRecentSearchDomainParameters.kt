/*
 * Carries a recent search model and a cap on stored entries together as one immutable parameter
 * object.
 */
package com.telvinor.android.domain.search.repository.parameters

import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel

class AddRecentSearchDomainParameters(
    val recentSearch: RecentSearchDomainModel,
    val maxRecentSearchEntries: Int
)
