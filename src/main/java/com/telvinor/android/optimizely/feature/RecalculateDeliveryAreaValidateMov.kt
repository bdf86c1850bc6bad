package com.telvinor.android.optimizely.feature

/**
 * Feature flag variable to control if recalculate delivery area validates the minimum order value.
 */

class RecalculateDeliveryAreaValidateMov : Feature<String>("recalculate_delivery_area", "validate_mov")
