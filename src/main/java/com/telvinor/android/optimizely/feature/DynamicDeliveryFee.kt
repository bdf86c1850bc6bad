/*
 * Feature dynamic_delivery_fee with String-typed attributes and no variable key.
 */
package com.telvinor.android.optimizely.feature

class DynamicDeliveryFee : Feature<String>(featureKey = "dynamic_delivery_fee")
