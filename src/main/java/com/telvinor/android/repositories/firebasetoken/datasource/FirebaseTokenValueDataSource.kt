/*
 * Keeps the Firebase token as one string value by forwarding each ValueDataSource operation to the
 * Prefs.UserInfo.fcmToken entry; instances hold no state, so all of them share that entry.
 */
package com.telvinor.android.repositories.firebasetoken.datasource

import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.repositories.generic.ValueDataSource
import javax.inject.Inject

class FirebaseTokenValueDataSource @Inject constructor() : ValueDataSource<String> {
    override fun set(value: String) {
        Prefs.UserInfo.fcmToken.save(value)
    }

    override fun get(): String? {
        return Prefs.UserInfo.fcmToken.get()
    }

    override fun remove() {
        Prefs.UserInfo.fcmToken.delete()
    }

    override fun hasValue(): Boolean {
        return Prefs.UserInfo.fcmToken.exists()
    }
}
