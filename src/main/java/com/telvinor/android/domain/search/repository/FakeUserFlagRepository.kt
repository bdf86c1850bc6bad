/*
 * User-flag stub keeping three plain Boolean properties, all false at first, that callers can read
 * and overwrite.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.dinein.repository.UserFlagRepository

object FakeUserFlagRepository : UserFlagRepository {
    override var hasClickedDineInBadge: Boolean = false
    override var hasSignedOut: Boolean = false
    override var hasTestRestaurantsEnabled: Boolean = false
}
