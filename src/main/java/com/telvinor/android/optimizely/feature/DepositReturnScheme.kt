/*
 * Feature feature_deposit_return_scheme with attributes of any type and no variable key.
 */
package com.telvinor.android.optimizely.feature

class DepositReturnScheme : Feature<Any>(featureKey = "feature_deposit_return_scheme")
