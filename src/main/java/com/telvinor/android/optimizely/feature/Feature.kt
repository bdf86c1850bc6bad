/*
 * Sealed base for feature keys whose equality and hashing use only featureKey, variableKey and
 * attributes. Two separate instances of the same flag therefore compare equal and can serve as map
 * keys.
 */
package com.telvinor.android.optimizely.feature

sealed class Feature<T>(
    val featureKey: String,
    val variableKey: String? = null,
    val attributes: Map<String, T>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Feature<*>) return false
        if (featureKey != other.featureKey) return false
        if (variableKey != other.variableKey) return false
        if (attributes != other.attributes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = featureKey.hashCode()
        // Uses the usual 31-multiplier combination, with each null field contributing 0 and the
        // same fields that equals compares.
        result = 31 * result + (variableKey?.hashCode() ?: 0)
        result = 31 * result + (attributes?.hashCode() ?: 0)
        return result
    }
}
