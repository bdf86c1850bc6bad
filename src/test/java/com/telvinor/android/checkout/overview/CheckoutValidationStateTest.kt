package com.telvinor.android.checkout.overview

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The checks CheckoutOverviewViewModel.executeValidation applies before the order button is
 * enabled: a delivery order needs a valid address, a valid payment method and a basket that
 * reaches the minimum order value.
 */
class CheckoutValidationStateTest {

    /**
     * The named checks pass, and every other field keeps its default. The first test shows that
     * these defaults are valid.
     */
    private val readyToOrder = CheckoutValidationState(
        orderTimeIsValid = true,
        isOrderTimeSelected = true,
        basketIsValid = true,
        paymentMethodIsValid = true
    )

    @Test
    fun `complete checkout can be placed`() {
        assertTrue(readyToOrder.isValid())
        assertTrue(readyToOrder.isValidForPickup())
    }

    @Test
    fun `missing delivery address blocks a delivery order but not a pickup order`() {
        // An empty street and house number fails the form. A pickup order does not look at the
        // address.
        val state = readyToOrder.copy(
            streetAndHouseNumberValidation = StreetAndHouseNumberValidator.Validation.ERROR_EMPTY
        )

        assertFalse(state.isFormValid())
        assertFalse(state.isValid())
        assertTrue(state.isValidForPickup())
    }

    @Test
    fun `missing payment method blocks the order`() {
        // A valid payment method is required for delivery and pickup alike.
        val state = readyToOrder.copy(paymentMethodIsValid = false)

        assertFalse(state.isValid())
        assertFalse(state.isValidForPickup())
    }

}
