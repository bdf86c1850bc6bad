package com.telvinor.android.domain.config.model

import java.util.Locale

enum class Language(val iso: String, val locale: Locale) {
    /**
     * Locale(String) takes the whole text as the language, so "bg_BG" sets no country part.
     */
    BG("bg", Locale("bg_BG")),
    DA("da", Locale("da_DK")),
    DE("de", Locale("de_DE")),
    EN("en", Locale("en_GB")),
    FR("fr", Locale("fr_FR")),
    IT("it", Locale("it_IT")),
    NL("nl", Locale("nl_NL")),
    PL("pl", Locale("pl_PL"));

    private fun compare(i: String): Boolean {
        return iso == i
    }

    companion object {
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

        @JvmStatic
        @JvmOverloads
        fun getByIso(iso: String, default: Language = EN): Language =
            values().firstOrNull { it.iso == iso } ?: default
    }
}
