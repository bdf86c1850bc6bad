/*
 * An experiment with a fixed key and no attributes, so every instance compares equal to every
 * other.
 */
package com.telvinor.android.domain.experiments.model.optimizely

class FreeDeliveryToggle : Experiment<String>("free-delivery-toggle")
