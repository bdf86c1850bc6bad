/*
 * Defines the basket list rows as a sealed hierarchy: products, price lines under Info, warnings,
 * messages, a fee button and a spacer. Most display text is not stored but built by getters or
 * initializers through TextProviderImpl. These fill placeholders such as $min, $max or %1 with the
 * row's own values. Each Info subclass fixes its bold style and info button: only Total is bold,
 * and only ServiceFee can show the button. Rows without data are objects, so only one instance of
 * each exists.
 */
package com.telvinor.android.activity.basket

import android.graphics.drawable.Drawable
import android.text.SpannableString
import com.telvinor.android.activity.basket.BasketListItemUiModel.Product.Detail
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.util.replaceWithDrawable
import java.util.Locale

/**
 * Joins the detail names with ", " and prefixes flagged ones with "* ". That '*' is what
 * replaceWithDrawable receives along with the icon. Example: Cola (unflagged) and Nuts (flagged)
 * give "Cola, * Nuts" before replacement.
 */
internal fun List<Detail>.toSpannableString(warningIcon: Drawable): SpannableString =
    joinToString(", ") {
        if (it.showWarningIcon) "* ${it.name}"
        else it.name
    }
        .replaceWithDrawable('*', warningIcon)

sealed class BasketListItemUiModel {
    data class Product(
        val id: String,
        val title: String,
        val details: List<Detail>,
        val isXfm: Boolean,
        val isNoteEnabled: Boolean,
        val note: String?,
        val quantity: Int,
        val priceString: String,
        val hasTimeRestriction: Boolean,
        val ageRestrictionLabel: String?,
    ) : BasketListItemUiModel() {
        /**
         * Only a null note counts as no note, so an empty string still gets the edit label.
         */
        val noteButtonText: String
            get() = if (note == null) {
                TextProviderImpl.get(T.productnote.productnote_2.add_note)
            } else {
                TextProviderImpl.get(T.productnote.productnote_2.edit_note)
            }

        /**
         * The ten constructor properties produce component1 to component10. This adds
         * noteButtonText as an eleventh value for destructuring.
         */
        operator fun component11(): String = noteButtonText

        data class Detail(
            val name: String,
            val showWarningIcon: Boolean,
        )
    }

    sealed class Info(val boldStyle: Boolean, val infoButton: Boolean) : BasketListItemUiModel() {
        abstract val title: String
        abstract val price: String
        abstract val description: String?

        data class Total(
            override val price: String,
        ) : Info(boldStyle = true, infoButton = false) {
            // Resolved once, when the object is created, unlike DeliveryCost's getters. Because it
            // is declared in the body, it is not part of equals.
            override val title: String = TextProviderImpl.get(T.order_details.details.total)
            override val description: String? = null
        }

        data class Subtotal(override val price: String) : Info(false, infoButton = false) {
            override val title: String = TextProviderImpl.get(T.basket.list.subtotal)
            override val description: String? = null
        }

        data class TransactionCost(
            override val title: String,
            override val price: String,
            val paymentMethodSlug: String?,
        ) : Info(false, false) {
            override val description: String? = null
        }

        /**
         * ServiceFee is the only subclass whose info button comes from data.
         */
        data class ServiceFee(
            override val price: String,
            override val title: String,
            override val description: String?,
            val hasInfoButton: Boolean,
        ) : Info(boldStyle = false, infoButton = hasInfoButton)

        data class Discount(override val price: String, override val title: String) :
            Info(boldStyle = false, infoButton = false) {
            override val description: String? = null
        }

        data class PlasticBag(override val price: String, override val title: String) :
            Info(boldStyle = false, infoButton = false) {
            override val description: String? = null
        }

        data class TakeawayPay(override val price: String, override val title: String) :
            Info(boldStyle = false, infoButton = false) {
            override val description: String? = null
        }

        data class Voucher(override val price: String, val name: String?) :
            Info(boldStyle = false, infoButton = false) {
            /**
             * A null name falls back to the generic voucher label.
             */
            override val title: String = name ?: TextProviderImpl.get(T.basket.basket_2.voucher_discount)
            override val description: String? = null
        }

        data class DeliveryCost(
            val cost: String,
            val minimumOrderValue: String?,
            val maximumOrderValue: String?,
            val isFree: Boolean,
        ) : Info(boldStyle = false, infoButton = false) {

            /**
             * Free delivery shows the free label in place of the cost string.
             */
            override val price: String
                get() = if (isFree) TextProviderImpl.get(T.restaurants.filter.free) else cost
            override val description: String? = null
            override val title: String
                get() {
                    // Both bounds fill delivery_between, and only a maximum fills delivery_until.
                    // A minimum alone, or no bounds, adds no suffix. Example: min "10" and max
                    // "20" give " (<between text with 10 and 20>)". The filled text is lowercased
                    // in the device locale.
                    val deliveryCostSuffix =
                        if (minimumOrderValue != null && maximumOrderValue != null) {
                            TextProviderImpl.get(T.basket.basket_2.delivery_between)
                                .replace("\$min", minimumOrderValue)
                                .replace("\$max", maximumOrderValue).lowercase(Locale.getDefault())
                        } else if (maximumOrderValue != null) {
                            TextProviderImpl.get(T.basket.basket_2.delivery_until)
                                .replace("\$costs", maximumOrderValue).lowercase(Locale.getDefault())
                        } else {
                            null
                        }?.let { " ($it)" } ?: ""

                    // The same suffix follows either label. Free delivery uses the delivery label,
                    // otherwise the delivery cost label.
                    return if (isFree) {
                        "${TextProviderImpl.get(T.menu.info.delivery)}$deliveryCostSuffix"
                    } else {
                        "${TextProviderImpl.get(T.basket.basket_2.delivery_cost)}$deliveryCostSuffix"
                    }
                }
        }
    }

    data class UnavailableItemWarning(
        val unavailableItemMessages: List<String>,
        val bottomMessage: String?,
    ) : BasketListItemUiModel()

    data class OrderModeWarning(
        val orderMode: OrderMode,
        val canSwitchToDelivery: Boolean = false,
        val capitalizeOrderModeName: Boolean = false,
    ) : BasketListItemUiModel() {

        val warningText: String?
            get() {
                // PICKUP with canSwitchToDelivery fills "{takeaway}" in pickup_notification with
                // the delivery label. PICKUP without it fills dine_in_notification with the pickup
                // label, and DINE_IN fills the same text with the dine-in label. Any other mode
                // gives null. The label keeps its case only when capitalizeOrderModeName is set;
                // otherwise it is lowercased.
                return when (orderMode) {
                    OrderMode.PICKUP -> if (canSwitchToDelivery) {
                        TextProviderImpl.get(T.basket.basket_2.pickup_notification).replace(
                            "{takeaway}",
                            if (capitalizeOrderModeName) TextProviderImpl.get(T.takeaway.header.delivery) else TextProviderImpl.get(T.takeaway.header.delivery).lowercase(
                                Locale.getDefault(),
                            ),
                        )
                    } else {
                        TextProviderImpl.get(T.basket.basket_2.dine_in_notification).replace(
                            "\$delivery_method",
                            if (capitalizeOrderModeName) TextProviderImpl.get(T.takeaway.header.pickup) else TextProviderImpl.get(T.takeaway.header.pickup).lowercase(
                                Locale.getDefault(),
                            ),
                        )
                    }
                    OrderMode.DINE_IN -> TextProviderImpl.get(T.basket.basket_2.dine_in_notification).replace(
                        "\$delivery_method",
                        if (capitalizeOrderModeName) TextProviderImpl.get(T.basket.basket_2.dine_in) else TextProviderImpl.get(T.basket.basket_2.dine_in).lowercase(
                            Locale.getDefault(),
                        ),
                    )
                    else -> null
                }
            }

        /**
         * Always names delivery, which matches the adapter's switch to OrderMode.DELIVERY.
         */
        val actionButtonText: String
            get() = TextProviderImpl.get(T.basket.switch_order_mode.button_confirm).replace(
                "\$ordermode",
                if (capitalizeOrderModeName) TextProviderImpl.get(T.takeaway.header.delivery) else TextProviderImpl.get(T.takeaway.header.delivery).lowercase(Locale.getDefault()),
            )
    }

    data class MovMessage(
        val restaurantName: String,
        val remainingAmount: String,
        val minimumOrderValue: String,
    ) : BasketListItemUiModel() {
        val remainingAmountText: String
            get() = TextProviderImpl.get(T.basket.list.mov_remaining_value)

        /**
         * %1 takes the restaurant name and %2 the minimum order value. remainingAmount is not part
         * of this text; the adapter shows it in a separate view.
         */
        val movDescription: String
            get() = TextProviderImpl.get(T.basket.list.mov_not_reached_message)
                .replace("%1", restaurantName)
                .replace("%2", minimumOrderValue)
    }

    object DsaFeeButton : BasketListItemUiModel() {
        val text: String
            get() = "How do our fees work?"
    }

    object XfmOnlyMessage : BasketListItemUiModel() {
        val text: String
            get() = TextProviderImpl.get(T.basket.basket_2.only_excluded_products_warning)
    }

    object XfmMessage : BasketListItemUiModel() {
        val text: String
            get() = TextProviderImpl.get(T.menu.menu_2.minimum_exclusion)
    }

    object Space : BasketListItemUiModel()
}
