/*
 * Models one Gson-mapped address part and adds list lookups that pick the first component whose
 * types list contains a given type, then read its short or long name.
 */
package com.telvinor.android.repositories.googleplaces.model.nested

import com.google.gson.annotations.SerializedName

/**
 * One part of a Google geocoding or place details address ("address_components" item).
 */
class AddressComponent {
    @SerializedName("long_name")
    var longName: String? = null

    @SerializedName("short_name")
    var shortName: String? = null

    var types: List<String>? = null
}

/**
 * Components whose types are null never match, and the result is null when no component matches.
 */
fun List<AddressComponent>.getComponent(type: String): AddressComponent? {
    return firstOrNull { it.types?.contains(type) == true }
}

fun List<AddressComponent>.getShortName(type: String): String? {
    return getComponent(type)?.shortName
}

fun List<AddressComponent>.getLongName(type: String): String? {
    return getComponent(type)?.longName
}
