package com.telvinor.android.repositories.googleplaces.model.nested

/**
 * Returns the first component whose types contain the given type; a component with null types
 * never matches.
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
