/*
 * Same shape as the other country experiments, but a null country is still sent under "country".
 */
package com.telvinor.android.domain.experiments.model.optimizely

class CreateAccountAfterOrder(val countryCode: String?) : Experiment<String?>("createaccount_afterorder", mutableMapOf("country" to countryCode))
