package com.telvinor.android.domain.menurules.model

/**
 * The daily window in which a time-restricted product can be ordered; start and end are "HH:mm".
 */
data class ProductRuleTimeRangeDomainModel(
    val start: String,
    val end: String,
)
