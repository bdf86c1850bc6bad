/*
 * Splits a separated number string into pairs whose first value is zero; a blank string gives an
 * empty list.
 */
@file:JvmName("ConfigResultKt")

package com.telvinor.android.repositories.config

internal fun String.asList(separator: String): List<Pair<Float, Float>> {
    if (isBlank()) return listOf()
    return split(separator)
        .map { 0f to it.toFloat() }
}
