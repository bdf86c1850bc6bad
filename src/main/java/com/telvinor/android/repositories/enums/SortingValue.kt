/*
 * Lists the sort options, each with an integer id and a display label. getValue turns a stored id
 * back into its constant, and Java callers can reach it as a static method.
 */
package com.telvinor.android.repositories.enums

import java.io.Serializable
import kotlin.jvm.JvmStatic

enum class SortingValue(val type: Int, val description: String) : Serializable {
    BEST_MATCH_DELIVERY(1, "Best Match"),
    NEWEST(2, "Newest"),
    REVIEW(3, "Reviews"),
    DISTANCE(4, "Distance"),
    POPULARITY(5, "Popularity"),
    AVERAGE_PRICE(6, "Product price"),
    DELIVERY_COST(7, "Delivery cost"),
    MINIMAL_ORDER(8, "Minimum order amount"),
    ALPHABETICAL(9, "Alphabetical"),
    DISCOUNTS(10, "Discounts"),
    ESTIMATED_DELIVERY_TIME(11, "Estimated delivery time"),
    /**
     * Shares its label with BEST_MATCH_DELIVERY, so only the id tells the two apart.
     */
    BEST_MATCH_PICKUP(12, "Best Match");

    private fun compare(integer: Int): Boolean {
        return this.type == integer
    }

    companion object {
        @JvmStatic
        fun getValue(id: Int): SortingValue {
            for (value in values()) {
                if (value.compare(id)) {
                    return value
                }
            }
            // Any unknown id falls back here, so getValue(0) returns BEST_MATCH_DELIVERY.
            return BEST_MATCH_DELIVERY
        }
    }
}
