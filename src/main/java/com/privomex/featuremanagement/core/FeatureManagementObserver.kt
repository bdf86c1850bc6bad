package com.privomex.featuremanagement.core

/**
 * A public interface to access the current state of specific components that are considered internal
 * in a production context.
 */
public interface FeatureManagementObserver {

    /**
     * The type string is carried beside the value because the map erases the value to Any.
     */
    public data class PeekedEvaluation<out T>(val value: T, val type: String)

    /**
     * Returns the currently cached evaluations.
     *
     * @return Map<FeatureKey, [PeekedEvaluation]>
     */
    public fun peek(): Map<String, PeekedEvaluation<Any?>>
}
