/*
 * Turns the checkout state held in many repositories into one place-order request, then records
 * the accepted order. execute first reads the selected restaurant, location, country, language and
 * order mode. It then gathers the basket details, personal details and, for delivery, the address.
 * It stops with an error result at the first missing piece or failing check. For Google Pay and
 * saved recurring payments, the error asks the screen for more input, and the caller runs the use
 * case again with that input in Parameters. Only after the repository accepts the order are
 * tracking, the current order, the guest client id, the dine-in order and the returning-customer
 * status written.
 */
package com.telvinor.android.core.placeorder.usecase

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.allowance.repository.AllowanceRepository
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.basket.BasketCalculator
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.model.isGooglePay
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.domain.placeorder.PaymentStatusDomainModel
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.domain.tracking.TrackOneAppSubmitOrder
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.repositories.config.country.currencyCode
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepository
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel
import com.telvinor.android.repository.placeorder.PlaceOrderParameters
import com.telvinor.android.repository.placeorder.PlaceOrderRepository
import com.telvinor.android.repository.placeorder.PlaceOrderResult
import java.util.Date
import javax.inject.Inject

/**
 * Places the order for the selected restaurant: it collects the basket, the personal details, the
 * delivery address and note, the order time and the payment composition, checks the form and the
 * payment preconditions, sends everything through the place-order repository and, once the order
 * is accepted, stores it as the current order.
 *
 * Every failure comes back as an error result: checks done here and failures of the place-order
 * request are wrapped as CommonError.Other around an OrderPlacementError.
 */
class PlaceOrder @Inject internal constructor(
    private val getBasketDetails: GetBasketDetails,
    private val getPersonalDetails: GetPersonalDetails,
    private val placeOrderRepository: PlaceOrderRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val restaurantRepository: RestaurantRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val dineInOrderDetailsRepository: DineInOrderDetailsRepository,
    private val dineInOrderRepository: DineInOrderRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val prefillAddressRepository: PrefillAddressRepository,
    private val checkoutOrderTimeRepository: CheckoutOrderTimeRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val newsletterSubscriptionRepository: NewsletterSubscriptionRepository,
    private val newsletterOptInRepository: NewsletterOptInRepository,
    private val basketRepository: BasketRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val allowanceRepository: AllowanceRepository,
    private val recurringPaymentRepository: RecurringPaymentRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val userRepository: UserRepository,
    private val firebaseTokenRepository: FirebaseTokenRepository,
    private val menuRulesRepository: MenuRulesRepository,
    private val inboxRepository: InboxRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val currentOrdersRepository: CurrentOrdersRepository,
    private val personalDetailsValidator: PersonalDetailsValidator,
    private val deliveryAddressValidator: DeliveryAddressValidator,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val newsletterSubscriptionMapper: NewsletterSubscriptionMapper,
    private val featureManager: FeatureManager,
    private val config: TakeawayConfiguration,
    private val basketCalculator: BasketCalculator,
    private val trackOneAppSubmitOrder: TrackOneAppSubmitOrder
) : ResultUseCase<PlaceOrder.Parameters, PaymentStatusDomainModel, CommonError> {

    /**
     * recurringPaymentPassword unlocks a saved recurring payment; googlePayRequest carries the
     * Google Pay token once the payment sheet was completed; confirmDuplicateOrder sends the order
     * even when the backend reports an identical recent order.
     */
    data class Parameters(
        val recurringPaymentPassword: String? = null,
        val googlePayRequest: GooglePayRequestDomainModel? = null,
        val confirmDuplicateOrder: Boolean = false
    )

    // This method writes nothing of its own before placeOrder returns. Every early return
    // therefore leaves the stored order state as it was, and the screen can repeat the call with
    // new Parameters, for example with a password or a Google Pay token added.
    override suspend fun execute(params: Parameters): TResult<PaymentStatusDomainModel, CommonError> {
        /**
         * Without a selected restaurant or location there is nothing to order from. These cases
         * return plain CommonError values, not an OrderPlacementError wrapped by placementError.
         */
        val restaurantId = restaurantRepository.getSelectedRestaurantId()
            ?: return TResult.Error(CommonError.NoRestaurantSelected)
        val location = selectedLocationRepository.getSelectedLocation()
            ?: return TResult.Error(CommonError.NoLocationSelected)
        val country = countryRepository.getCountry()
        val language = languageRepository.getCurrentLanguage()
        /**
         * A missing order mode counts as delivery. That turns on both the minimum-order check and
         * the delivery address lookup below.
         */
        val orderMode = orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY

        /**
         * A basket error is passed to the caller unchanged, with no wrapping.
         */
        val basketDetails = when (val basketResult = getBasketDetails.execute()) {
            is TResult.Error -> return TResult.Error(basketResult.error)
            is TResult.Success -> basketResult.value
        }
        // The minimum order value only applies to delivery orders.
        if (orderMode == OrderMode.DELIVERY && basketDetails.minimumOrderValueDetails?.isMovReached == false) {
            // The comparison is against false, so a null minimumOrderValueDetails or a null flag
            // lets the order through. Only an explicit false blocks it.
            return placementError(OrderPlacementError.Validation.MinimumOrderValue)
        }

        /**
         * A null value from the personal details use case is reported as
         * NoPersonalDetailsSelected.
         */
        val personalDetails = getPersonalDetails.execute().value
            ?: return TResult.Error(CommonError.NoPersonalDetailsSelected)
        /**
         * Pickup and dine-in orders carry no address and skip the address validation. For
         * delivery, the stored address is looked up by the location's delivery area id and the
         * country ISO code, then mapped to the domain model.
         */
        val deliveryAddress: DeliveryAddress? = if (orderMode == OrderMode.DELIVERY) {
            val addressData = deliveryAddressRepository.getAddress(location.deliveryAreaId, country.isoCode)
                ?: return TResult.Error(CommonError.NoDeliveryAddressSelected)
            deliveryAddressMapper.toDomainModel(addressData)
        } else {
            null
        }
        // Both parts of the form are checked, so the screen can flag every failing field at once.
        val failedValidations = personalDetailsValidator.validate(personalDetails) +
            (deliveryAddress?.let { deliveryAddressValidator.validate(it, country) } ?: emptyList())
        /**
         * Only entries of type ERROR block the order. Entries of any other type do not block, but
         * they travel in the same list when something does fail.
         */
        if (failedValidations.any { it.type == CheckoutFormValidation.Type.ERROR }) {
            return placementError(OrderPlacementError.Validation.Form(failedValidations))
        }

        val paymentComposition = basketDetails.paymentComposition
        /**
         * The payment method is taken from the payment composition computed with the basket
         * details. A missing method stops the order before any payment checks.
         */
        val paymentMethod = paymentComposition.paymentMethod
            ?: return TResult.Error(CommonError.MissingData("payment method"))
        // Google Pay needs the token from the payment sheet first; the screen opens the sheet and
        // places the order again with the token.
        if (paymentMethod.isGooglePay() && params.googlePayRequest == null) {
            // The error carries everything the screen needs to build the payment sheet request:
            // both country codes, the currency, the platform name and the basket total shown to
            // the user.
            return placementError(
                OrderPlacementError.GooglePayDataRequired(
                    countryInternalCode = country.countryInternalCode,
                    countryIsoCode = country.isoCode,
                    totalPrice = basketDetails.total,
                    currencyCode = country.currencyCode,
                    platformName = country.platformName
                )
            )
        }

        /**
         * True when the chosen method is the one stored as the saved recurring payment. This
         * decides SAVE_CREDENTIALS below and is stored with the current order at the end.
         */
        val usesSavedRecurringPayment = recurringPaymentRepository.savedRecurringPaymentId == paymentMethod.id
        /**
         * The same user is used for the credentials lookup, the request and the guest client id
         * step. A guest's lookup sends the device client id, while a logged-in user's sends none.
         * A failed lookup (null successBody) counts as no stored credentials because of the
         * comparison with true.
         */
        val user = userRepository.user
        // The methods the backend keeps credentials for: the lookup the payment cards made (cached).
        val hasStoredCredentials = recurringPaymentRepository.getRecurringPaymentsStatus(
            GetRecurringPaymentParameters(clientIdsRepository.clientId.takeUnless { user.isLoggedIn }, user.usernameOrEmail, user.token, user.isLoggedIn, country)
        ).successBody?.let { paymentMethod.id in it.availablePaymentMethodIds + it.authenticationRequiredPaymentMethodIds } == true
        // A saved recurring payment is unlocked by the user's session or by the password the user
        // typed; without either the password has to be asked for first.
        if (hasStoredCredentials && params.recurringPaymentPassword == null && user.token.isNullOrEmpty()) {
            // Example: a guest with no session token picks a method the lookup lists as available
            // and gives no password. The call stops here with that method id, and the screen asks
            // for the password and calls again with recurringPaymentPassword set.
            return placementError(OrderPlacementError.RecurringPaymentAuthenticationRequired(paymentMethod.id))
        }
        // Stored credentials are used; otherwise the "remember" switch (the saved id) asks to store them.
        val recurringPaymentStatus = when {
            // The order of the branches decides overlaps: a method that has stored credentials and
            // is also the saved one gets USE_SAVED_CREDENTIALS.
            hasStoredCredentials -> PlaceOrderParameters.RecurringPaymentStatus.USE_SAVED_CREDENTIALS
            usesSavedRecurringPayment -> PlaceOrderParameters.RecurringPaymentStatus.SAVE_CREDENTIALS
            else -> PlaceOrderParameters.RecurringPaymentStatus.NONE
        }

        /**
         * Products come from the stored basket of the selected restaurant, not from basketDetails,
         * and a missing basket gives an empty list. Each product is sent as its selected size id,
         * the ids of its chosen additions and its remark.
         */
        val basket = basketRepository.getBasket(restaurantId).orEmpty()
        val orderedProducts = basket.map { product ->
            PlaceOrderParameters.OrderedProduct(
                id = product.selectedSize.sizeid,
                additionIds = product.selectedChoices.map { it.choiceId },
                note = product.remark
            )
        }
        /**
         * Size ids are the keys the menu product rules are filtered by below, so only rules for
         * sizes in this order apply.
         */
        val productIds = orderedProducts.map { it.id }.toSet()
        /**
         * A throw from the menu rules lookup stops the order with CommonError.Other. A null result
         * or null productRules gives an empty list. Rules of other kinds than age restriction are
         * dropped.
         */
        val ageRestrictions = runCatching {
            menuRulesRepository.getMenuRules(
                MenuRulesRequestParameters(country.isoCode, restaurantId),
                CachePolicy(CachePolicy.Type.ALWAYS)
            )
        }.getOrElse { return TResult.Error(CommonError.Other(it)) }?.productRules
            ?.filterKeys { it in productIds }
            ?.values?.flatten()
            ?.filterIsInstance<ProductAgeRestrictionDomainModel>()
            .orEmpty()

        /**
         * The note is looked up by delivery area and country whatever the order mode is. The third
         * DeliveryNote argument is always false here.
         */
        val deliveryNote = deliveryNoteRepository.getDeliveryNote(location.deliveryAreaId, country.isoCode)
        /**
         * The allowance id is used only to look up the allowance reference, so no reference is
         * sent when no allowance is selected.
         */
        val allowanceId = paymentComposition.selectedAllowance?.allowance?.id

        /**
         * The amounts come from the basket details and payment composition as already computed,
         * and the dynamic delivery cost token is always null. The newsletter flag is true only
         * when the opt-in state is exactly true, so a null state sends false.
         */
        val parameters = PlaceOrderParameters(
            restaurantId = restaurantId,
            personalDetails = personalDetails,
            deliveryAddress = deliveryAddress,
            orderTime = checkoutOrderTimeRepository.getCurrentOrderTime(restaurantId),
            deliveryNote = deliveryNote?.let { DeliveryNote(it.deliveryNote, it.persist, false) },
            subscribeToNewsletter = newsletterOptInRepository.getOptInState() == true,
            orderedProducts = orderedProducts,
            country = country,
            language = language,
            clientId = clientIdsRepository.getClientId(country),
            paymentComposition = paymentComposition,
            firebaseToken = firebaseTokenRepository.getFirebaseToken(),
            latitude = location.latitude,
            longitude = location.longitude,
            googlePlaceId = location.googlePlaceId,
            deliveryAreaId = location.deliveryAreaId,
            applicationId = config.applicationId,
            user = user,
            recurringPaymentPassword = params.recurringPaymentPassword,
            orderMode = orderMode,
            useRecurringPayment = recurringPaymentStatus,
            takeawayPayAmount = paymentComposition.selectedAllowance?.coveredAmount,
            takeawayPayReference = allowanceId?.let { allowanceRepository.getAllowanceReference(it) },
            ageRestrictions = ageRestrictions,
            googlePayRequestData = params.googlePayRequest,
            forceDuplicateOrder = params.confirmDuplicateOrder,
            totalPrice = basketDetails.total,
            deliveryCost = basketDetails.deliveryCostAmount?.amount,
            transactionCost = paymentComposition.selectedPaymentMethod?.transactionCostCalculatedAmount,
            serviceFee = basketDetails.serviceFee?.calculatedAmount,
            dynamicDeliveryCostToken = null
        )

        /**
         * An OrderPlacementError thrown by the repository is wrapped the same way as the local
         * checks. Any other throwable is wrapped directly in CommonError.Other, so the cause
         * always reaches the caller.
         */
        val result: PlaceOrderResult = try {
            placeOrderRepository.placeOrder(parameters)
        } catch (error: OrderPlacementError) {
            return placementError(error)
        } catch (error: Throwable) {
            return TResult.Error(CommonError.Other(error))
        }

        /**
         * Everything from here on runs only for an accepted order. The saved order's first field
         * is null, and its date is the device clock at this moment.
         */
        trackOneAppSubmitOrder.execute()
        // The accepted order becomes the current order, so order details and tracking can find it.
        currentOrdersRepository.saveOrder(
            Order(
                null,
                result.orderIdentifier,
                result.orderNumber,
                result.orderInformation,
                result.foodTrackerUrl,
                result.foodTrackerShareUrl,
                result.clientId,
                result.adjustClientId,
                restaurantId,
                paymentMethod.id,
                usesSavedRecurringPayment,
                deliveryAddress,
                Date()
            )
        )
        // A guest's first order gives the device its client id, by which the guest's orders are found later.
        if (!user.isLoggedIn && clientIdsRepository.getClientId(country).isNullOrEmpty()) {
            // The client id from the response is adopted only for a guest whose device has no
            // client id for this country. An existing id is never replaced.
            clientIdsRepository.clientId = result.clientId
        }
        if (orderMode == OrderMode.DINE_IN) {
            // Dine-in orders are also kept by their order number.
            dineInOrderRepository.saveDineInOrder(result.orderNumber)
        }
        /**
         * The returning-customer flag from the response updates the stored user status before the
         * payment status is returned.
         */
        userRepository.updateReturningCustomerStatus(result.customerIsReturning)
        return TResult.Success(result.paymentStatus)
    }

    // All placement failures share one shape: CommonError.Other around an OrderPlacementError. A
    // caller tells them apart by the wrapped error's type.
    private fun placementError(error: OrderPlacementError): TResult<PaymentStatusDomainModel, CommonError> =
        TResult.Error(CommonError.Other(error))
}
