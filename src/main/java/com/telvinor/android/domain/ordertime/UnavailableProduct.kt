/*
 * Holds a product's id, name and available time, all as strings.
 */
package com.telvinor.android.domain.ordertime

data class UnavailableProduct(
    val id: String,
    val name: String,
    val availableTime: String
)
