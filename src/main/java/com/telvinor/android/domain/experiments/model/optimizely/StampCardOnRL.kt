/*
 * A country-scoped experiment, and two instances are equal exactly when their country codes match.
 */
package com.telvinor.android.domain.experiments.model.optimizely

class StampCardOnRL(val countryCode: String) : Experiment<String>("stampcard-on-rl", mutableMapOf("country" to countryCode))
