/*
 * Returns a persistent anonymous ID. It reuses the ID stored in app preferences. If that value is
 * empty, it generates a random UUID and saves it.
 */
package com.telvinor.android.common.analytics

import com.telvinor.android.common.sharedprefs.Prefs
import java.util.UUID
import javax.inject.Inject

class IdManager @Inject constructor() {

    fun anonymousUserId(): String {
        var anonymousUserId = Prefs.App.anonId.get().takeIf { it.isNotEmpty() }
        if (anonymousUserId == null) {
            anonymousUserId = UUID.randomUUID().toString()
            Prefs.App.anonId.save(anonymousUserId)
        }
        return anonymousUserId
    }
}
