package com.privomex.featuremanagement.core.internal.util

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

/**
 * JsonNull is a JsonPrimitive too, so a bare null counts as a primitive here.
 */
internal val JsonElement.isJsonPrimitive: Boolean
    get() = this is JsonPrimitive

/**
 * A JsonArray is neither a primitive nor an object, so both checks are false for it.
 */
internal val JsonElement.isJsonObject: Boolean
    get() = this is JsonObject

/**
 * Only an unquoted true or false; a quoted "true" is a string.
 */
internal val JsonPrimitive.isBoolean: Boolean
    get() = !isString && booleanOrNull != null

/**
 * Only an unquoted whole number within the Int range; 1.5, 1e3 and quoted digits are not integers.
 */
internal val JsonPrimitive.isInteger: Boolean
    get() = !isString && intOrNull != null
