package com.telvinor.android.optimizely.feature

/**
 * The value a feature flag or feature variable resolved to: the remote value when the feature
 * source has one, else the caller's default (or a mocked value in debug builds).
 */
data class FeatureResult<out T>(val value: T)
