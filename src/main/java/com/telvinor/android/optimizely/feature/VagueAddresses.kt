/*
 * Declares the descriptor getVagueAddressesFeature reads, built from a flag key only.
 */
package com.telvinor.android.optimizely.feature

class VagueAddresses : Feature<String>("feature_vague_addresses")
