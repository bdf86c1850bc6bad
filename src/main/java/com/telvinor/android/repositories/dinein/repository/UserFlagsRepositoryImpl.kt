/*
 * Exposes three boolean user flags stored in the app preferences. Each getter reads its stored
 * value and falls back to false when nothing is stored. Each setter writes the new value straight
 * through.
 */
package com.telvinor.android.repositories.dinein.repository

import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import javax.inject.Inject

/**
 * Needs no injected dependencies because all of its state lives in the shared Prefs object.
 */
class UserFlagsRepositoryImpl @Inject constructor() : UserFlagRepository {

    override var hasClickedDineInBadge: Boolean
        get() = Prefs.App.hasClickedDineInTabBadge.get() ?: false
        set(value) {
            Prefs.App.hasClickedDineInTabBadge.save(value)
        }
    override var hasSignedOut: Boolean
        get() = Prefs.App.hasSignedOut.get() ?: false
        set(value) {
            Prefs.App.hasSignedOut.save(value)
        }
    override var hasTestRestaurantsEnabled: Boolean
        get() = Prefs.App.hasTestRestaurantsEnabled.get() ?: false
        set(value) {
            Prefs.App.hasTestRestaurantsEnabled.save(value)
        }
}
