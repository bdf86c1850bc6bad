/*
 * Exposes the private enabled flag as shouldEnableVagueAddressesFlow, copied once at construction.
 */
package com.telvinor.android.domain.experiments.model

data class VagueAddressesFeature(
    private val isEnabled: Boolean
) {
    val shouldEnableVagueAddressesFlow = isEnabled
}
