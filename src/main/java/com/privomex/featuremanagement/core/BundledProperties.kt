package com.privomex.featuremanagement.core

/**
 * Properties for the [FeatureManagement] instance that define how 'bundled' configuration is read.
 *
 * This class defines how 'bundled' configuration is read, which is configuration that is embedded
 * within the app.
 *
 * @property bundledConfiguration Function that returns the bundled configuration as a string.
 */
public data class BundledProperties(
    val bundledConfiguration: () -> String,
)
