package com.telvinor.android.optimizely.feature

/**
 * Feature flag variable to control if recalculate delivery area validates the delivery costs.
 */

class RecalculateDeliveryAreaValidateDc : Feature<String>("recalculate_delivery_area", "validate_dc")
