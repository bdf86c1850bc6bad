/*
 * Groups every input for placing one order into the read-only properties of a single data class,
 * with nested types for product lines and a three-way recurring-payment choice. Because it is a
 * data class, it gets value equality and copy, so a caller can derive a variant by copying it with
 * one field changed, such as forceDuplicateOrder. Nullable fields may be left empty, while every
 * non-null field must be given at construction.
 */
package com.telvinor.android.repository.placeorder

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.personaldetails.model.PersonalDetails
import com.telvinor.android.domain.user.model.User
import java.math.BigDecimal

/**
 * Money values are BigDecimal; totalPrice is always required, while deliveryCost, transactionCost,
 * serviceFee and takeawayPayAmount may be null.
 */
data class PlaceOrderParameters(
    val restaurantId: String,
    val personalDetails: PersonalDetails,
    val deliveryAddress: DeliveryAddress?,
    val orderTime: String?,
    val deliveryNote: DeliveryNote?,
    val subscribeToNewsletter: Boolean,
    val orderedProducts: List<OrderedProduct>,
    val country: Country,
    val language: Language,
    val clientId: String?,
    val paymentComposition: PaymentComposition,
    val firebaseToken: String,
    val latitude: Double?,
    val longitude: Double?,
    val googlePlaceId: String?,
    val deliveryAreaId: String,
    val applicationId: String,
    val user: User,
    val recurringPaymentPassword: String?,
    val orderMode: OrderMode,
    val useRecurringPayment: RecurringPaymentStatus,
    val takeawayPayAmount: BigDecimal?,
    val takeawayPayReference: String?,
    val ageRestrictions: List<ProductAgeRestrictionDomainModel>,
    val googlePayRequestData: GooglePayRequestDomainModel?,
    val forceDuplicateOrder: Boolean,
    val totalPrice: BigDecimal,
    val deliveryCost: BigDecimal?,
    val transactionCost: BigDecimal?,
    val serviceFee: BigDecimal?,
    val dynamicDeliveryCostToken: String?
) {

    /**
     * Each entry names one product by id, lists its additions by id, and may leave note null.
     */
    data class OrderedProduct(
        val id: String,
        val additionIds: List<String>,
        val note: String?
    )

    /**
     * useRecurringPayment holds exactly one of these three states, and NONE is the only one that
     * names neither saving nor reusing credentials.
     */
    enum class RecurringPaymentStatus {
        SAVE_CREDENTIALS,
        USE_SAVED_CREDENTIALS,
        NONE
    }
}
