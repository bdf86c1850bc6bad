package com.telvinor.android.optimizely.feature

import kotlin.reflect.KClass

/* External source of feature flags and variables. */
interface FeatureSource {

    /**
     * Determines whether a feature is enabled or disabled.
     *
     * @param key key associated with the feature flag.
     * @param attributes optional map of user attributes
     *
     * @returns `true` if the `Feature` is enabled and `false` if the `Feature` is disabled
     */
    fun <T> isEnabled(
        key: String,
        attributes: Map<String, T>? = null
    ): Boolean?

    /**
     * Gets the value of a feature variable.
     *
     * @param key key associated with the feature flag.
     * @param variableKey key of the variable within the feature flag.
     * @param attributes optional map of user attributes
     *
     * @returns value typed to `Boolean` corresponding with the toggle
     */
    fun <T> getBooleanVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>? = null
    ): Boolean?

    /**
     * Gets the value of a feature variable.
     *
     * @param key key associated with the feature flag.
     * @param variableKey key of the variable within the feature flag.
     * @param attributes optional map of user attributes
     *
     * @returns value typed to `Int` corresponding with the toggle
     */
    fun <T> getIntegerVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>? = null
    ): Int?

    /**
     * Gets the value of a feature variable.
     *
     * @param key key associated with the feature flag.
     * @param variableKey key of the variable within the feature flag.
     * @param attributes optional map of user attributes
     *
     * @returns value typed to `String` corresponding with the toggle
     */
    fun <T> getStringVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>? = null
    ): String?

    /**
     * Gets the value of a feature variable holding a json body.
     *
     * @param key the key associated with the feature flag.
     * @param variableKey key of the variable within the feature flag.
     * @param attributes optional map of user attributes
     *
     * @returns instance of `V` where the String was the json body of the toggle
     */
    fun <T, V : Any> getJsonVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>? = null,
        kClass: KClass<out V>
    ): V?
}
