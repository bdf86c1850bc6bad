package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control the Omnibus EU consumer law.
 */
class OmnibusEuConsumerLaw : Feature<String>("omnibus_eu_consumer_law")
