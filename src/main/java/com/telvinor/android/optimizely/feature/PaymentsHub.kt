package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control the Payments Hub.
 */
class PaymentsHub : Feature<String>("payments_hub_enabled")
