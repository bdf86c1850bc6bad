/*
 * Converts menu-side models into the basket's own Product, PlasticBag and Discount models by
 * reading nested fields into constructor arguments. The functions keep no state. Enum-like values
 * such as order modes and algorithm types become strings via toString, and times become HH:mm
 * text.
 */
package com.telvinor.android.domain.basket.mapper

import com.telvinor.android.domain.basket.model.BasketProduct
import com.telvinor.android.domain.basket.model.Choice
import com.telvinor.android.domain.basket.model.DeliveryWindow
import com.telvinor.android.domain.basket.model.Discount
import com.telvinor.android.domain.basket.model.PlasticBag
import com.telvinor.android.domain.basket.model.Product
import com.telvinor.android.domain.basket.model.ProductSize
import com.telvinor.android.domain.menu.model.DiscountAbstract
import com.telvinor.android.domain.menu.model.NthDiscount
import com.telvinor.android.domain.menu.model.OrderDiscount
import com.telvinor.android.domain.menu.model.PlasticBag as MenuPlasticBag
import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Suppresses the lint warning about building a SimpleDateFormat directly; an explicit locale is
 * still passed below.
 */
@Suppress("SimpleDateFormat")
object BasketProductsConverter {
    @JvmStatic
    fun convertCartProduct(product: BasketProduct): Product {
        val productSize =
            ProductSize(
                product.productSize.name,
                product.productSize.id,
                product.productSize.orderMode.type.toString(),
                product.productSize.deliveryPrice,
                product.productSize.pickupPrice,
                product.productSize.isExcludedFromMinCost
            )
        // A null additions list becomes an empty set, and the set also collapses additions that
        // compare equal.
        val additions =
            product.additions?.map {
                Choice(
                    it.name,
                    it.id,
                    it.deliveryPrice,
                    it.pickupPrice,
                    it.isExcludedFromMinCost
                )
            }?.toSet() ?: setOf()
        // The formatter uses the JVM default time zone, not each Calendar's zone. A fresh instance
        // per call avoids sharing a formatter that is not thread-safe.
        val sdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val availabilityTimes = product.productGroup.category.availability.deliveryTimes
        val timeList = mutableListOf<DeliveryWindow>()
        // Flattens the per-day map into one list. Each time range becomes a window with HH:mm
        // start and end and the day's toString as its label, so a day with two ranges gives two
        // entries.
        availabilityTimes.forEach { (day, times) ->
            timeList.addAll(
                times.map {
                    DeliveryWindow(
                        sdf.format(it.startTime.timeInMillis),
                        sdf.format(it.endTime.timeInMillis),
                        day.toString()
                    )
                }
            )
        }
        return Product(
            product.name,
            product.productGroup.category.name,
            product.isAvailable,
            timeList,
            product.productGroup.category.availability.exceptionDeliveryTimes,
            productSize,
            additions
        )
    }

    @JvmStatic
    fun convertAutoAddProduct(plasticBag: MenuPlasticBag): PlasticBag {
        // The last argument is always BigDecimal.ZERO and is not read from the menu bag.
        return PlasticBag(
            plasticBag.id,
            plasticBag.name,
            plasticBag.description,
            plasticBag.deliveryPrice,
            plasticBag.pickupPrice,
            plasticBag.orderMode.type.toString(),
            BigDecimal.ZERO
        )
    }

    fun convertDiscount(discount: DiscountAbstract): Discount {
        // calculationType routes the single amount into one of three slots and leaves the other
        // two null. For example, PERCENTAGE with amount 10 gives (null, 10, null), and any other
        // type leaves all three null. ALL_WEEK becomes a null weekday, nth and isRepeat are set
        // only for NthDiscount, and minAmount only for OrderDiscount.
        return Discount(
            discount.sizeIds2D,
            discount.algorithmType.type.toString(),
            discount.name,
            discount.description,
            if (discount.weekday == DiscountAbstract.ALL_WEEK) null else discount.weekday.toString(),
            OrderMode.getValue(discount.orderMode.type, OrderMode.DELIVERY_AND_PICKUP),
            discount.isAdditionIncluded,
            if (discount.calculationType == DiscountAbstract.CalculationType.AMOUNT) discount.amount else null,
            if (discount.calculationType == DiscountAbstract.CalculationType.PERCENTAGE) discount.amount else null,
            if (discount.calculationType == DiscountAbstract.CalculationType.SPECIAL_PRICE) discount.amount else null,
            if (discount is NthDiscount) discount.nth.toString() else null,
            if (discount is NthDiscount) discount.isRepeat else null,
            if (discount is OrderDiscount) discount.minAmount else null
        )
    }
}
