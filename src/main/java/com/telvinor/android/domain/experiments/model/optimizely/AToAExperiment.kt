/*
 * An experiment with a fixed key that sends the given country code as its only attribute.
 */
package com.telvinor.android.domain.experiments.model.optimizely

class AToAExperiment(val countryCode: String) : Experiment<String>("EX-1936", mutableMapOf("country" to countryCode))
