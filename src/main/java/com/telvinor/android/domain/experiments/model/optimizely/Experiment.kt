package com.telvinor.android.domain.experiments.model.optimizely

/**
 * This class was created to encapsulate data related to an experiment key and method invocation parameter.
 * @param key the experiment key to retrieve its value.
 * @param attributes experiment parameters to be sent.
 */
sealed class Experiment<T>(
    val key: String,
    val attributes: Map<String, T>? = null,
) {
    /**
     * Equality ignores the subclass and compares only key and attributes, so any two experiments
     * with equal key and attributes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Experiment<*>) return false

        if (key != other.key) return false
        if (attributes != other.attributes) return false

        return true
    }

    /**
     * Matches equals; null attributes hash as 0.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (attributes?.hashCode() ?: 0)
        return result
    }
}
