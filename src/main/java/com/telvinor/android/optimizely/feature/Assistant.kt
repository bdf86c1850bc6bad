/*
 * Feature customer_service_assistant with variable key configuration and String-typed attributes.
 */
package com.telvinor.android.optimizely.feature

class Assistant : Feature<String>(
    featureKey = "customer_service_assistant",
    variableKey = "configuration"
)
