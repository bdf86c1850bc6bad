package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control if recalculate coordinates is enabled.
 */

class RecalculateCoordinates : Feature<String>("recalculate_coordinates")
