package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control the loyalty feature country codes.
 */
class LoyaltyFeatureTestCountries : Feature<String>("loyalty_banner", "country_codes")
