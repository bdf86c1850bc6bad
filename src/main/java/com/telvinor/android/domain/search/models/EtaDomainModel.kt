/*
 * Pairs a min and a max integer, used as a dish's eta.
 */
package com.telvinor.android.domain.search.models

data class EtaDomainModel(
    val min: Int,
    val max: Int,
)
