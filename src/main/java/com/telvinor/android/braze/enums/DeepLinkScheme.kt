/*
 * Resolves a scheme string to one of the listed entries by exact comparison, returning UNKNOWN
 * when no entry matches.
 */
package com.telvinor.android.braze.enums

import kotlin.jvm.JvmStatic

/**
 * List of possible deep links schemes that will be parsed.
 */
enum class DeepLinkScheme(val scheme: String) {
    PYSNZE("takeawaypl"),
    BG_MENU("takeawaybg"),
    JUST_EAT_CH("eatch"),
    JUST_EAT_DK("justeatdk"),
    JUST_EAT_FR("justeatfr"),
    THUISBEZORGD("thuisbezorgd"),
    PIZZA("pizzabe"),
    LIEFERANDO_DE("lieferandode"),
    LIEFERANDO_AT("lieferserviceat"),
    TAKEAWAY_LU("takeawaylu"),
    UNKNOWN("");

    /**
     * Plain equality is case-sensitive, so an uppercase PIZZABE will not match the pizzabe entry
     * and resolves to UNKNOWN.
     */
    fun compare(id: String) = this.scheme == id

    companion object {
        @JvmStatic
        fun getValue(id: String): DeepLinkScheme {
            values().forEach {
                if (it.compare(id)) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
