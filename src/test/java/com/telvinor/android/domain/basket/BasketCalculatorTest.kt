/*
 * Exercises BasketCalculator with real basket, product and discount models built by small helpers,
 * so each test states only prices and discount terms. Product totals are compared with
 * assertEquals, so they must match in scale as well. Discount amounts and minimum order values are
 * compared with compareTo == 0, which ignores the number of decimal places. Each test uses a small
 * basket whose expected figure can be worked out by hand, covering order-mode prices, products
 * excluded from the minimum, the discount types and the minimum order value.
 */
package com.telvinor.android.domain.basket

import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.model.Choice
import com.telvinor.android.domain.basket.model.Product
import com.telvinor.android.domain.basket.model.ProductSize
import com.telvinor.android.domain.deliveryarea.model.DeliveryCostRange
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.menu.model.DiscountAbstract
import com.telvinor.android.domain.menu.model.NthDiscount
import com.telvinor.android.domain.menu.model.OrderDiscount
import com.telvinor.android.domain.menu.model.ProductDiscount
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.search.repository.FakeFeatureToggleManager
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Basket totals and discounts as the basket and checkout show them.
 */
class BasketCalculatorTest {

    private val calculator = BasketCalculator(FakeFeatureToggleManager)

    private fun money(value: String) = BigDecimal(value)

    /**
     * Discounts match products on the size id. Delivery and pickup prices are kept separately, and
     * the pickup price defaults to the delivery price.
     */
    private fun product(
        sizeId: String,
        delivery: String,
        pickup: String = delivery,
        excludedFromMinimum: Boolean = false,
        choices: Set<Choice> = emptySet(),
    ) = Product(
        name = "Product $sizeId",
        categoryName = "Category",
        availabilityTimes = null,
        exceptionTimes = null,
        selectedSize = ProductSize("Regular", sizeId, "2", money(delivery), money(pickup), excludedFromMinimum),
        selectedChoices = choices,
    )

    private fun basketOf(vararg products: Product) = Basket(products.toMutableList())

    /**
     * Builds a product discount for the given size ids that applies all week and, by default, to
     * both order modes.
     */
    private fun productDiscount(sizeIds: List<String>, type: DiscountAbstract.CalculationType, amount: String, orderMode: OrderMode = OrderMode.DELIVERY_AND_PICKUP) =
        ProductDiscount("p", "Product discount", "", type, money(amount), true, orderMode, DiscountAbstract.ALL_WEEK, listOf(sizeIds))

    @Test
    fun productsTotalAddsSizePricesAndChoicesForTheOrderMode() {
        // Cheese costs 1.00 for delivery and 0.50 for pickup, so delivery totals 10.00 + 1.00 +
        // 5.00 = 16.00 and pickup totals 8.00 + 0.50 + 4.00 = 12.50.
        val choice = Choice("Cheese", "c1", money("1.00"), money("0.50"), false)
        val basket = basketOf(product("a", "10.00", "8.00", choices = setOf(choice)), product("b", "5.00", "4.00"))

        assertEquals(money("16.00"), calculator.calculateBasketProductsTotal(basket, OrderMode.DELIVERY, false))
        assertEquals(money("12.50"), calculator.calculateBasketProductsTotal(basket, OrderMode.PICKUP, false))
    }

    @Test
    fun productsExcludedFromMinimumAreLeftOutOnlyWhenAsked() {
        // The 0.25 product is flagged excludedFromMinimum: passing true as the last argument drops
        // it for delivery, taking 10.25 to 10.00, while pickup keeps it even when asked to
        // exclude.
        val basket = basketOf(product("a", "10.00"), product("deposit", "0.25", excludedFromMinimum = true))

        assertEquals(money("10.25"), calculator.calculateBasketProductsTotal(basket, OrderMode.DELIVERY, false))
        assertEquals(money("10.00"), calculator.calculateBasketProductsTotal(basket, OrderMode.DELIVERY, true))
        // Pickup always counts every product.
        assertEquals(money("10.25"), calculator.calculateBasketProductsTotal(basket, OrderMode.PICKUP, true))
    }

    @Test
    fun percentageProductDiscountIsTakenFromEachMatchingProduct() {
        // 15% of each of the two 20.00 size-a products is 3.00 + 3.00 = 6.00; the size-b product
        // is not covered by the discount and adds nothing.
        val basket = basketOf(product("a", "20.00"), product("a", "20.00"), product("b", "7.00"))
        val discount = productDiscount(listOf("a"), DiscountAbstract.CalculationType.PERCENTAGE, "15")

        val amount = calculator.calculateDiscountAmount(basket, listOf(discount), OrderMode.DELIVERY, null, false)

        assertEquals(0, money("6.00").compareTo(amount))
    }

    @Test
    fun fixedAmountAndSpecialPriceDiscounts() {
        val basket = basketOf(product("a", "12.00"))

        // AMOUNT takes its value straight off the matching product, here 2.50 from 12.00.
        val fixed = productDiscount(listOf("a"), DiscountAbstract.CalculationType.AMOUNT, "2.50")
        assertEquals(0, money("2.50").compareTo(calculator.calculateDiscountAmount(basket, listOf(fixed), OrderMode.DELIVERY, null, false)))

        // A special price of 9.00 takes the product down to 9.00, a discount of 3.00.
        val special = productDiscount(listOf("a"), DiscountAbstract.CalculationType.SPECIAL_PRICE, "9.00")
        assertEquals(0, money("3.00").compareTo(calculator.calculateDiscountAmount(basket, listOf(special), OrderMode.DELIVERY, null, false)))
    }

    @Test
    fun discountForAnotherOrderModeIsNotApplied() {
        val basket = basketOf(product("a", "10.00"))
        // The discount is for PICKUP only, so it gives 0 when the basket is priced for DELIVERY
        // and the full 1.00 for PICKUP.
        val pickupOnly = productDiscount(listOf("a"), DiscountAbstract.CalculationType.AMOUNT, "1.00", OrderMode.PICKUP)

        assertEquals(0, BigDecimal.ZERO.compareTo(calculator.calculateDiscountAmount(basket, listOf(pickupOnly), OrderMode.DELIVERY, null, false)))
        assertEquals(0, money("1.00").compareTo(calculator.calculateDiscountAmount(basket, listOf(pickupOnly), OrderMode.PICKUP, null, false)))
    }

    @Test
    fun nthDiscountGoesToTheCheapestProductOnce() {
        // Three size-a products cost 10.00, 6.00 and 8.00; the 50% goes to the cheapest, 6.00,
        // which gives 3.00, and isRepeat = false means it is applied only once.
        val basket = basketOf(product("a", "10.00"), product("a", "6.00"), product("a", "8.00"))
        val secondHalfPrice = NthDiscount(
            "n", "Second at half price", "", DiscountAbstract.CalculationType.PERCENTAGE, money("50"), true,
            OrderMode.DELIVERY_AND_PICKUP, DiscountAbstract.ALL_WEEK, listOf(listOf("a")), nth = 2, isRepeat = false,
        )

        val amount = calculator.calculateDiscountAmount(basket, listOf(secondHalfPrice), OrderMode.DELIVERY, null, false)

        assertEquals(0, money("3.00").compareTo(amount))
    }

    @Test
    fun orderDiscountAppliesFromItsMinimumAmount() {
        // An order discount with no size ids and a 20.00 threshold: a 15.00 basket gets nothing,
        // and a 25.00 basket gets the full 5.00.
        val discount = OrderDiscount(
            "o", "5 off from 20", "", DiscountAbstract.CalculationType.AMOUNT, money("5.00"), true,
            OrderMode.DELIVERY_AND_PICKUP, DiscountAbstract.ALL_WEEK, emptyList(), minAmount = money("20.00"),
        )

        val below = calculator.calculateDiscountAmount(basketOf(product("a", "15.00")), listOf(discount), OrderMode.DELIVERY, null, false)
        val above = calculator.calculateDiscountAmount(basketOf(product("a", "25.00")), listOf(discount), OrderMode.DELIVERY, null, false)

        assertEquals(0, BigDecimal.ZERO.compareTo(below))
        assertEquals(0, money("5.00").compareTo(above))
    }

    @Test
    fun minimumOrderValueCountsDiscountsAndOnlyAppliesToDelivery() {
        val deliveryDetails = DeliveryDetails("1234", listOf(DeliveryCostRange(money("0"), money("0"), money("2.00"))), money("15.00"), null)
        val discount = productDiscount(listOf("a"), DiscountAbstract.CalculationType.AMOUNT, "2.00")
        val basket = basketOf(product("a", "16.00"))

        // The product discount counts against the minimum: 16.00 - 2.00 = 14.00 is 1.00 short of
        // 15.00, while 17.00 - 2.00 = 15.00 reaches it exactly. In PICKUP mode no details are
        // returned at all.
        val details = calculator.calculateMinimumOrderValue(basket, listOf(discount), null, deliveryDetails, OrderMode.DELIVERY)!!

        assertFalse(details.isMovReached)
        assertEquals(0, money("14.00").compareTo(details.productsTotalExcludingXfmProducts))
        assertEquals(0, money("1.00").compareTo(details.remainingAmountToReachMov))
        assertTrue(calculator.calculateMinimumOrderValue(basketOf(product("a", "17.00")), listOf(discount), null, deliveryDetails, OrderMode.DELIVERY)!!.isMovReached)
        assertNull(calculator.calculateMinimumOrderValue(basket, listOf(discount), null, deliveryDetails, OrderMode.PICKUP))
    }
}
