/*
 * Models one autocomplete prediction, mapped from snake_case JSON names. Nested types hold its
 * terms, matched ranges and main and secondary text. The text helpers turn the terms into a
 * display string.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.google.gson.annotations.SerializedName

class AutocompleteSuggestion {
    var description: String? = null

    @SerializedName("place_id")
    var placeId: String? = null

    var terms: List<Term>? = null

    var types: List<String>? = null

    @SerializedName("matched_substrings")
    var matchedSubstrings: ArrayList<MatchedSubString> = ArrayList()

    @SerializedName("structured_formatting")
    var structuredFormatting: StructuredFormatting =
        StructuredFormatting()

    inner class Term {
        var value: String? = null
        // Stays -1 unless a parsed value replaces it.
        var offset = -1
    }

    inner class MatchedSubString {
        var offset = -1
        var length = -1
    }

    inner class StructuredFormatting {
        @SerializedName("main_text")
        var mainText: String? = null

        @SerializedName("main_text_matched_substrings")
        var mainTextMatchedSubstrings: List<MatchedSubString>? = null

        @SerializedName("secondary_text")
        var secondaryText: String? = null
    }

    /**
     * Uses the title when it is not blank, otherwise the description, otherwise "". For example,
     * if every term value is null, the description is used.
     */
    fun getQuery(): String =
        getTitle().ifBlank { null } ?: description ?: ""

    /**
     * Skips terms with null values. Terms "Main St" and "Springfield" give "Main St, Springfield",
     * and null terms give "".
     */
    fun getTitle(): String =
        terms?.mapNotNull { term ->
            term.value
        }?.joinToString(", ") ?: ""
}
