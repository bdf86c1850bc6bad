/*
 * Feature experiment_service_fees, reading variable excludedPaymentMethodIdsCommaSeparated, with
 * String-typed attributes.
 */
package com.telvinor.android.optimizely.feature

class ExcludedPaymentMethodIdsForServiceFee :
    Feature<String>(
        featureKey = "experiment_service_fees",
        variableKey = "excludedPaymentMethodIdsCommaSeparated"
    )
