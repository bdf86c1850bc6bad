package com.telvinor.android.optimizely.feature

/**
 * Feature flag variable to control if recalculate delivery area validates being outside of the area.
 */

class RecalculateDeliveryAreaValidateOutsideDeliveryArea : Feature<String>("recalculate_delivery_area", "validate_outside_of_area")
