/*
 * Maps an app identifier string to an enum constant by a case-insensitive match on appName.
 * UNKNOWN is the fallback.
 */
package com.telvinor.android.common.tools

enum class AppName(val appName: String) {
    PYSZNE("pyszne.pl"),
    BG_MENU("bgmenu.com"),
    JUST_EAT_CH("just-eat.ch"),
    JUST_EAT_DK("just-eat.dk"),
    JUST_EAT_FR("just-eat.fr"),
    THUISBEZORGD("thuisbezorgd.nl"),
    PIZZA("pizza.be"),
    LIEFERANDO_DE("lieferando.de"),
    LIEFERANDO_AT("lieferservice.at"),
    TAKEAWAY_LU("takeaway.lu"),
    UNKNOWN("");

    companion object {
        @JvmStatic
        fun getValue(id: String): AppName {
            // Scans in declaration order and returns the first match. An id written in upper case
            // still matches its lower-case constant.
            for (value in values()) {
                if (value.compare(id)) {
                    return value
                }
            }
            return UNKNOWN
        }
    }

    fun compare(id: String): Boolean = appName.equals(id, ignoreCase = true)
}
