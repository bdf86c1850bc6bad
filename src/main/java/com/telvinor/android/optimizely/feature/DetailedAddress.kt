/*
 * Feature delivery_address_summary with String-typed attributes and no variable key.
 */
package com.telvinor.android.optimizely.feature

class DetailedAddress : Feature<String>(featureKey = "delivery_address_summary")
