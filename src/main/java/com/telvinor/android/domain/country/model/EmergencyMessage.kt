/*
 * Mutable holder for an emergency notice: an exit flag, localized titles, messages and buttons,
 * and a download link.
 */
package com.telvinor.android.domain.country.model

import com.telvinor.android.domain.language.LocalizedTranslations

class EmergencyMessage {
    var isEmergencyExit: Boolean = false
    var titles: LocalizedTranslations? = null
    var messages: LocalizedTranslations? = null
    var buttons: LocalizedTranslations? = null
    var downloadLink: String? = null
    private var hasEmergencyExtras: Boolean = false

    fun setHasEmergencyExtras(hasEmergencyExtras: Boolean) {
        this.hasEmergencyExtras = hasEmergencyExtras
    }

    /**
     * True when any of titles, messages or buttons is non-null; downloadLink and isEmergencyExit
     * do not count.
     */
    fun getHasEmergencyExtras(): Boolean {
        return titles != null || messages != null || buttons != null
    }
}
