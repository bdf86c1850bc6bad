package com.telvinor.android.optimizely.feature

/**
 * Feature flag variable to control if recalculate coordinates validates its results.
 */

class RecalculateCoordinatesValidateResults : Feature<String>("recalculate_coordinates", "validate_coordinate_results")
