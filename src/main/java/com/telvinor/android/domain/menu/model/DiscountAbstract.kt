package com.telvinor.android.domain.menu.model

import com.telvinor.android.domain.ordermode.OrderMode
import java.io.Serializable
import java.math.BigDecimal
import java.util.Calendar

/**
 * A restaurant discount. sizeIds2D lists groups of product size ids: for product and nth discounts
 * a product from any group qualifies, for combination discounts one product from every group is
 * needed. amount is a money amount, a percentage or a special price, as calculationType says.
 * weekday is a Calendar.DAY_OF_WEEK, or ALL_WEEK.
 */
abstract class DiscountAbstract(
    val id: String,
    val name: String,
    val description: String,
    val calculationType: CalculationType?,
    val amount: BigDecimal,
    val isAdditionIncluded: Boolean,
    orderMode: OrderMode?,
    val weekday: Int,
    val sizeIds2D: List<List<String>>,
) : Serializable {

    /**
     * A discount without an order mode applies to delivery and pickup.
     */
    val orderMode: OrderMode = orderMode ?: OrderMode.DELIVERY_AND_PICKUP

    /**
     * Each subclass returns one fixed value, and that value decides how sizeIds2D is read.
     */
    abstract val algorithmType: AlgorithmType

    /**
     * True when the discount runs on the weekday of [date], whatever the order mode.
     */
    fun isAvailable(date: Calendar): Boolean =
        weekday == ALL_WEEK || weekday == date.get(Calendar.DAY_OF_WEEK)

    /**
     * True when the discount runs on the weekday of [date] and applies to [orderMode].
     */
    fun isAvailable(date: Calendar, orderMode: OrderMode): Boolean =
        isAvailable(date) && (this.orderMode == OrderMode.DELIVERY_AND_PICKUP || this.orderMode == orderMode)

    enum class CalculationType {
        AMOUNT,
        PERCENTAGE,
        SPECIAL_PRICE,
    }

    /**
     * type is the discount type code the web service sends.
     */
    enum class AlgorithmType(val type: Int) {
        PRODUCT(1),
        NTH(2),
        COMBINATION(3),
        ORDER(4);

        companion object {
            /**
             * Looks a code up, for example 2 gives NTH; any code outside 1 to 4 throws
             * IllegalArgumentException instead of returning null.
             */
            @JvmStatic
            fun getValue(type: Int): AlgorithmType =
                values().find { it.type == type } ?: throw IllegalArgumentException("Unknown discount type $type")
        }
    }

    /**
     * ALL_WEEK is -1, outside the 1 to 7 range of Calendar.DAY_OF_WEEK, so it never matches a real
     * day.
     */
    companion object {
        /**
         * A fixed id keeps Java serialization from rejecting stored discounts after compatible
         * class changes.
         */
        private const val serialVersionUID = -1L

        /**
         * The weekday of a discount that runs every day.
         */
        const val ALL_WEEK = -1
    }
}
