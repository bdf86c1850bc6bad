/*
 * An experiment keyed "test" whose only attribute is the country, so instances with the same code
 * are equal.
 */
package com.telvinor.android.domain.experiments.model.optimizely

class TestExperiment(val countryCode: String) : Experiment<String>("test", mutableMapOf("country" to countryCode))
