package com.telvinor.android.optimizely.feature

/**
 * Feature flag variable for how recalculate coordinates handles empty results.
 */

class RecalculateCoordinatesEmptyResultHandlingMethod : Feature<String>("recalculate_coordinates", "handle_empty_results")
