package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control the hiding of the service fee charge information in checkout.
 */
class HideServiceFeeChargeEnabled : Feature<String>("checkout_hide_service_fee_charge_enabled")
