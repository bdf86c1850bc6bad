/*
 * Maps each supported language code to a locale with a fixed country, and finds entries by code.
 * Lookups compare iso exactly, case included, so "DE" matches nothing.
 */
package com.telvinor.android.domain.config.model

import java.util.Locale

enum class Language(val iso: String, val locale: Locale) {
    /**
     * Locale(String, String) sets the language and the country part separately.
     */
    BG("bg", Locale("bg", "BG")),
    DA("da", Locale("da", "DK")),
    DE("de", Locale("de", "DE")),
    EN("en", Locale("en", "GB")),
    FR("fr", Locale("fr", "FR")),
    IT("it", Locale("it", "IT")),
    NL("nl", Locale("nl", "NL")),
    PL("pl", Locale("pl", "PL"));

    private fun compare(i: String): Boolean {
        return iso == i
    }

    companion object {
        /**
         * Prints a notice and returns EN when no code matches.
         */
        @JvmStatic
        fun getValue(id: String): Language {
            values().forEach {
                if (it.compare(id)) {
                    return it
                }
            }
            println("Value not found, use default")
            return EN
        }

        /**
         * JvmOverloads lets Java callers omit the default, which is EN.
         */
        @JvmStatic
        @JvmOverloads
        fun getByIso(iso: String, default: Language = EN): Language =
            values().firstOrNull { it.iso == iso } ?: default
    }
}
