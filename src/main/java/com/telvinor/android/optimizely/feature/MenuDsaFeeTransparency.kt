package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control the Menu DSA fee transparency.
 */
class MenuDsaFeeTransparency : Feature<Boolean>("menu_dsa_fee_transparency_enabled", "delivery_and_collection_fee")
