package com.telvinor.android.domain.basket.model

import com.telvinor.android.domain.ordermode.OrderMode
import java.io.Serializable
import java.math.BigDecimal
import java.util.Objects

/**
 * A Discount is a combination of its conditions and its results.
 * @param idGroups groups of ids the rule refers to
 * @param type Type id of the rule
 * @param name Name attribute of the rule
 * @param description Description attribute of the rule
 * @param weekday Day of the week that the rule can be applied
 * @param orderMode Order mode for the rule to be applied on the basket productGroups
 * @param calculateSideDishes Whether side dishes are taken into account
 * @param amount Amount of the rule
 * @param percentage Percentage of the rule
 * @param price Price of the rule
 * @param productNumber Product number of the rule
 * @param repeat Repeat flag of the rule
 * @param minimumAmount Minimum amount of the rule
 *
 * @property TYPE_COMBINATION Type id of a combination discount rule
 * @property TYPE_PRODUCT Type id of a product discount rule
 * @property TYPE_NTH_PRODUCT Type id of a nth product discount rule
 * @property TYPE_ORDER Type id of an order discount rule
 */
data class Discount(
        val idGroups: List<List<String>> = listOf(listOf()),
        val type: String,
        val name: String,
        val description: String,
        val weekday: String? = null,
        val orderMode: OrderMode = OrderMode.DELIVERY_AND_PICKUP,
        val calculateSideDishes: Boolean = true,
        val amount: BigDecimal? = null,
        val percentage: BigDecimal? = null,
        val price: BigDecimal? = null,
        val productNumber: String? = null,
        val repeat: Boolean? = false,
        val minimumAmount:BigDecimal? = null): Serializable {

    companion object {
        /**
         * Type ids are strings, so compare them against type with string equality, not as numbers.
         */
        const val TYPE_COMBINATION = "3"
        const val TYPE_PRODUCT = "1"
        const val TYPE_NTH_PRODUCT = "2"
        const val TYPE_ORDER = "4"
        /**
         * Changing this breaks deserialization of discounts that were serialized earlier.
         */
        private const val serialVersionUID = 288947699812152132L
    }

    /**
     * Compares every constructor property, as the generated data class equality would. A new
     * property must be added here and in hashCode together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as Discount
        // repeat is nullable, so null and false are not equal. BigDecimal equality also depends on
        // scale, so 1.0 and 1.00 differ.
        return (repeat == other.repeat &&
                calculateSideDishes == other.calculateSideDishes &&
                idGroups == other.idGroups &&
                type == other.type &&
                name == other.name &&
                description == other.description &&
                price == other.price &&
                amount == other.amount &&
                percentage == other.percentage &&
                productNumber == other.productNumber &&
                minimumAmount == other.minimumAmount &&
                weekday == other.weekday && 
                orderMode == other.orderMode
                )
    }

    /**
     * Uses the same properties as equals, so equal discounts always hash alike. Keep both lists in
     * step when editing.
     */
    override fun hashCode(): Int {
        return Objects.hash(idGroups, type, name, description, price, amount, percentage, productNumber, repeat,
                calculateSideDishes, minimumAmount, weekday, orderMode)
    }
}
