/*
 * Holds optional Google and Nominatim autocomplete settings and picks one of them through a
 * private preferred type, which defaults to GOOGLE.
 */
package com.telvinor.android.domain.autocomplete

data class AutocompleteConfiguration(
    val googleAutocomplete: Setting? = null,
    val nominatimAutocomplete: Setting? = null,
    private val preferredService: Setting.Type = Setting.Type.GOOGLE
) {
    /**
     * TAKEAWAY reads nominatimAutocomplete. With no settings passed, the default GOOGLE choice
     * yields null.
     */
    val preferredSetting get() = when(preferredService) {
        Setting.Type.GOOGLE -> googleAutocomplete
        Setting.Type.TAKEAWAY -> nominatimAutocomplete
    }

    data class Setting(
        val type: Type,
        val key: String? = null,
        val url: String? = null,
        val isPoweredBy: Boolean
    ) {
        enum class Type {
            GOOGLE,
            TAKEAWAY
        }
    }
}
