/*
 * Holds an autocomplete response: an optional prediction list and a status.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.google.gson.annotations.SerializedName
import com.telvinor.android.repositories.enums.GooglePlaceStatus

class AutocompleteResult {
    @SerializedName("predictions")
    var predictions: List<AutocompleteSuggestion>? = null
    /**
     * Reading status before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var status: GooglePlaceStatus
}
