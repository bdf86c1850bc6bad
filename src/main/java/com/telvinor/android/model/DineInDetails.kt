/*
 * Pairs a restaurant id with table information that may be null.
 */
package com.telvinor.android.model

class DineInDetails(
    val restaurantId: String,
    val tableInfo: String?,
)
