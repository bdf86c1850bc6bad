/*
 * Encrypted preferences for the personal-details file. Its getAll builds a fresh map of exactly
 * the three personal-detail keys, each read through the cached Prefs.PersonalDetails entries with
 * an empty-string fallback.
 */
package com.telvinor.android.common.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import com.telvinor.android.common.security.EncryptedPreferences

internal class PersonalDetailsPreferences constructor(
    context: Context,
    alias: String,
    apiLevel: Int,
    prefs: SharedPreferences
) : EncryptedPreferences(context, alias, apiLevel, prefs) {

    override fun getAll(): MutableMap<String, Any?> {
        // A new map is built on every call, so editing it does not change what is stored.
        return mutableMapOf<String, Any?>().apply {
            set("user_personal_details_full_name", Prefs.PersonalDetails.fullName.get(""))
            set("user_personal_details_email_address", Prefs.PersonalDetails.emailAddress.get(""))
            set("user_personal_details_phone_number", Prefs.PersonalDetails.phoneNumber.get(""))
        }
    }
}
