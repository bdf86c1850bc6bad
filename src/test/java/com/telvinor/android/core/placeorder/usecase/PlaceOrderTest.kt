/*
 * Drives the PlaceOrder use case against mocks of all of its collaborators, with a pickup order
 * for restaurant r1 as the fixed scene. The shared fixture lets the personal-details check pass
 * and answers the basket, personal details and location lookups. The strict place-order repository
 * is left unstubbed, so each test decides what placeOrder does, or shows that it is never reached
 * by not stubbing it. The captured PlaceOrderParameters show how repository values map into the
 * request, and the relaxed current-orders mock records whether the result was saved.
 */
package com.telvinor.android.core.placeorder.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.basket.model.BasketDetails
import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.OfflinePaymentMethod
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.personaldetails.model.PersonalDetails
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.domain.placeorder.PaymentStatusDomainModel
import com.telvinor.android.repository.placeorder.PlaceOrderParameters
import com.telvinor.android.repository.placeorder.PlaceOrderResult
import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import kotlinx.coroutines.runBlocking
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Placing an order: a pickup order with a valid form reaches the place-order repository, is stored
 * as the current order and answers with the payment status; a failed form check or a rejected
 * order comes back as an error and stores nothing.
 */
class PlaceOrderTest {

    /**
     * The same instance goes into the repository result below, so the success test can check that
     * execute hands this status back unchanged.
     */
    private val paymentStatus = PaymentStatusDomainModel.PaymentCompleted("1", false, "ORD-1")
    private val placeOrderResult = PlaceOrderResult(
        orderNumber = "ORD-1",
        orderIdentifier = "id-1",
        orderInformation = "info",
        foodTrackerUrl = "tracker",
        foodTrackerShareUrl = "share",
        clientId = "client",
        adjustClientId = "adjust",
        paymentStatus = paymentStatus,
        customerIsReturning = true
    )
    /**
     * Relaxed mocks answer every unstubbed call with a default value, so only the members the
     * tests depend on are stubbed.
     */
    private val paymentMethod = mockk<OfflinePaymentMethod>(relaxed = true) { every { id } returns "1" }
    /**
     * minimumOrderValueDetails is null, so the basket carries no minimum order value data; the
     * payment composition points back to the payment method above.
     */
    private val basketDetails = mockk<BasketDetails>(relaxed = true) {
        every { minimumOrderValueDetails } returns null
        every { paymentComposition } returns mockk<PaymentComposition>(relaxed = true) {
            every { paymentMethod } returns this@PlaceOrderTest.paymentMethod
        }
    }
    /**
     * An empty list means no field reported anything, so the personal details pass;
     * invalidPersonalDetailsStopBeforeTheRequest overrides this answer with an ERROR result.
     */
    private val personalDetailsValidator = mockk<com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator> {
        every { validate(any()) } returns emptyList()
    }
    /**
     * Not relaxed: a placeOrder call that a test has not stubbed throws a MockKException, so each
     * test must either stub it or verify that it is never called.
     */
    private val placeOrderRepository = mockk<com.telvinor.android.repository.placeorder.PlaceOrderRepository>()
    /**
     * Relaxed so that saveOrder runs without stubbing and can be counted with coVerify.
     */
    private val currentOrdersRepository = mockk<com.telvinor.android.repository.currentorder.CurrentOrdersRepository>(relaxed = true)

    /**
     * Arguments are named, so their order here does not matter. The stubbed ones fix a pickup
     * order for restaurant r1 with Danish language, newsletter opt-in on, no delivery note and no
     * saved recurring payment.
     */
    private val placeOrder = PlaceOrder(
        getBasketDetails = mockk { coEvery { execute() } returns TResult.Success(basketDetails) },
        getPersonalDetails = mockk { coEvery { execute() } returns TResult.Success(mockk<PersonalDetails>(relaxed = true)) },
        placeOrderRepository = placeOrderRepository,
        serverTimeRepository = mockk(relaxed = true),
        restaurantRepository = mockk(relaxed = true) { coEvery { getSelectedRestaurantId() } returns "r1" },
        orderModeAndOrderFlowRepository = mockk(relaxed = true) { every { orderMode } returns OrderMode.PICKUP },
        dineInOrderDetailsRepository = mockk(relaxed = true),
        dineInOrderRepository = mockk(relaxed = true),
        deliveryAddressRepository = mockk(relaxed = true),
        prefillAddressRepository = mockk(relaxed = true),
        checkoutOrderTimeRepository = mockk(relaxed = true),
        deliveryNoteRepository = mockk(relaxed = true) { coEvery { getDeliveryNote(any(), any()) } returns null },
        newsletterSubscriptionRepository = mockk(relaxed = true),
        newsletterOptInRepository = mockk(relaxed = true) { every { getOptInState() } returns true },
        basketRepository = mockk(relaxed = true) { every { getBasket("r1") } returns com.telvinor.android.domain.basket.model.Basket() },
        countryRepository = mockk(relaxed = true),
        languageRepository = mockk { every { getCurrentLanguage() } returns Language.DA },
        clientIdsRepository = mockk(relaxed = true),
        allowanceRepository = mockk(relaxed = true),
        recurringPaymentRepository = mockk(relaxed = true) { every { savedRecurringPaymentId } returns null; coEvery { getRecurringPaymentsStatus(any(), any()) } returns com.telvinor.android.repositories.service.RequestResponse(200, com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData()) },
        selectedLocationRepository = mockk(relaxed = true) {
            // The request still carries the selected location's delivery area for this pickup
            // order, which the success test reads back as 8000.
            coEvery { getSelectedLocation() } returns mockk(relaxed = true) { every { deliveryAreaId } returns "8000" }
        },
        userRepository = mockk(relaxed = true),
        firebaseTokenRepository = mockk(relaxed = true) { every { getFirebaseToken() } returns "token" },
        menuRulesRepository = mockk(relaxed = true),
        inboxRepository = mockk(relaxed = true),
        paymentMethodRepository = mockk(relaxed = true),
        currentOrdersRepository = currentOrdersRepository,
        personalDetailsValidator = personalDetailsValidator,
        deliveryAddressValidator = mockk(relaxed = true),
        deliveryAddressMapper = mockk(relaxed = true),
        newsletterSubscriptionMapper = mockk(relaxed = true),
        featureManager = mockk(relaxed = true),
        config = mockk(relaxed = true) { every { applicationId } returns "app.id" },
        basketCalculator = mockk(relaxed = true),
        trackOneAppSubmitOrder = mockk(relaxed = true)
    )

    /**
     * confirmDuplicateOrder = true comes out as forceDuplicateOrder, and the opt-in state true
     * comes out as subscribeToNewsletter; the saved order is matched by the repository's order
     * number ORD-1.
     */
    @Test
    fun acceptedOrderReturnsPaymentStatusAndBecomesCurrentOrder() = runBlocking {
        // The slot records the exact PlaceOrderParameters object the use case built, so its fields
        // can be checked after the call.
        val sent = slot<PlaceOrderParameters>()
        coEvery { placeOrderRepository.placeOrder(capture(sent)) } returns placeOrderResult

        val result = placeOrder.execute(PlaceOrder.Parameters(confirmDuplicateOrder = true))

        assertEquals(TResult.Success(paymentStatus), result)
        assertEquals("r1", sent.captured.restaurantId)
        assertEquals(OrderMode.PICKUP, sent.captured.orderMode)
        assertEquals("8000", sent.captured.deliveryAreaId)
        assertTrue(sent.captured.subscribeToNewsletter)
        assertTrue(sent.captured.forceDuplicateOrder)
        coVerify(exactly = 1) { currentOrdersRepository.saveOrder(match { it.orderNumber == "ORD-1" }) }
    }

    @Test
    fun rejectedOrderComesBackAsErrorAndStoresNothing() = runBlocking {
        // The thrown error comes back as a TResult.Error wrapping the same instance in
        // CommonError.Other, and saveOrder is never called.
        val rejection = OrderPlacementError.RestaurantClosed
        coEvery { placeOrderRepository.placeOrder(any()) } throws rejection

        val result = placeOrder.execute(PlaceOrder.Parameters())

        assertSame(rejection, ((result as TResult.Error).error as CommonError.Other).error)
        coVerify(exactly = 0) { currentOrdersRepository.saveOrder(any()) }
    }

    @Test
    fun invalidPersonalDetailsStopBeforeTheRequest() = runBlocking {
        // A single ERROR field result makes the use case fail with
        // OrderPlacementError.Validation.Form, and the zero-call check shows that no request was
        // sent.
        every { personalDetailsValidator.validate(any()) } returns
            listOf(mockk<PersonalDetailsValidation> { every { type } returns CheckoutFormValidation.Type.ERROR })

        val result = placeOrder.execute(PlaceOrder.Parameters())

        val error = ((result as TResult.Error).error as CommonError.Other).error
        assertTrue(error is OrderPlacementError.Validation.Form)
        coVerify(exactly = 0) { placeOrderRepository.placeOrder(any()) }
    }

    @Test
    fun noSelectedRestaurantIsAnError() = runBlocking {
        val withoutRestaurant = mockk<com.telvinor.android.domain.restaurant.repository.RestaurantRepository> {
            coEvery { getSelectedRestaurantId() } returns null
        }
        // newInstance takes the 35 constructor arguments by position, in the same order as the
        // named list above: placeOrderRepository is third, the restaurant repository fifth and
        // currentOrdersRepository twenty-seventh. Every other argument is a strict mock with
        // nothing stubbed, and a null selected restaurant id gives
        // CommonError.NoRestaurantSelected directly, not wrapped in Other.
        val useCase = PlaceOrder_Factory.newInstance(
            mockk(), mockk(), placeOrderRepository, mockk(), withoutRestaurant, mockk(), mockk(), mockk(),
            mockk(), mockk(), mockk(), mockk(), mockk(), mockk(), mockk(), mockk(), mockk(), mockk(),
            mockk(), mockk(), mockk(), mockk(), mockk(), mockk(), mockk(), mockk(), currentOrdersRepository,
            mockk(), mockk(), mockk(), mockk(), mockk(), mockk(), mockk(), mockk()
        )

        assertEquals(TResult.Error(CommonError.NoRestaurantSelected), useCase.execute(PlaceOrder.Parameters()))
    }
}
