package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control the loyalty feature and its configuration.
 */
class LoyaltyBanner : Feature<String>("loyalty_banner", "configuration")
