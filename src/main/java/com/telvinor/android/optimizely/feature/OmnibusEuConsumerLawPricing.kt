package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control the Omnibus EU consumer law pricing.
 */
class OmnibusEuConsumerLawPricing : Feature<String>("omnibus_eu_consumer_law_pricing_enabled")
