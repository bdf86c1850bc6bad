package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control if recalculate delivery area is enabled.
 */

class RecalculateDeliveryArea : Feature<String>("recalculate_delivery_area")
