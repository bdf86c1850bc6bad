/*
 * Feature restrict_cities_suggestions_selection, reading variable types, with String-typed
 * attributes.
 */
package com.telvinor.android.optimizely.feature

class DisableCitiesSelection :
    Feature<String>(
        featureKey = "restrict_cities_suggestions_selection",
        variableKey = "types"
    )
