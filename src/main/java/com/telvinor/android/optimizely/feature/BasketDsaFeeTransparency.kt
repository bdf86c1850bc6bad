/*
 * Feature basket_dsa_fee_transparency_enabled, reading variable
 * delivery_and_collection_fee_for_basket, with Boolean-typed attributes.
 */
package com.telvinor.android.optimizely.feature

class BasketDsaFeeTransparency : Feature<Boolean>(
    featureKey = "basket_dsa_fee_transparency_enabled",
    variableKey = "delivery_and_collection_fee_for_basket"
)
