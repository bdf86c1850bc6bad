/*
 * Declares three mutable boolean user flags that implementations must store and return.
 */
package com.telvinor.android.domain.dinein.repository

interface UserFlagRepository {
    var hasTestRestaurantsEnabled: Boolean
    var hasSignedOut: Boolean
    var hasClickedDineInBadge: Boolean
}
