/*
 * Declares the flag isServiceFeeEnabled checks through isEnabled with its attributes.
 */
package com.telvinor.android.optimizely.feature

class ServiceFee : Feature<String>("experiment_service_fees")
