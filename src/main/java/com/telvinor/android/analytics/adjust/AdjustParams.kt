/*
 * Holds two string-to-string maps for Adjust callback and partner parameters, both empty by
 * default.
 */
package com.telvinor.android.analytics.adjust

class AdjustParams(
    val adjustCallbackParams: HashMap<String, String> = HashMap(),
    val adjustPartnerParams: HashMap<String, String> = HashMap()
)
