/*
 * Defines a closed set of feature flags, each pairing a storage key with a fallback value.
 */
package com.telvinor.android.commonkotlin.featureflag

sealed class FeatureFlag<T>(
    val key: String,
    val defaultValue: T,
) {
    object ShowStampCardsOverview : FeatureFlag<Boolean>("ShowStampCardsOverview", false)
    object FoodTrackerEvents : FeatureFlag<Boolean>("FoodTrackerEvents", false)
}
