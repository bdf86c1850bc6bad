/*
 * Works out whether checkout can open as a short summary or needs the full form. Before deciding,
 * it fills in stored personal details, the delivery address and the payment method. execute reads
 * the order mode, country, selected location and restaurant, and prefills the payment method on
 * every call. It then returns a mode cached per country ISO code and delivery area if one exists.
 * Otherwise it merges stored details with the logged-in account and its saved addresses, validates
 * them and stores the result. The private success overload caches each computed mode, so later
 * calls for the same country and area take the early return.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator
import com.telvinor.android.domain.allowance.repository.AllowanceRepository
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.checkoutform.mode.model.CheckoutFormMode
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository
import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.checkoutform.personaldetails.FullName
import com.telvinor.android.domain.checkoutform.personaldetails.PhoneNumber
import com.telvinor.android.domain.checkoutform.validation.isValid
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.domain.payment.model.isOrderModeSupported
import com.telvinor.android.domain.payment.model.subPaymentMethods
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.domain.personaldetails.model.PersonalDetails
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.domain.user.model.User
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.domain.useraddress.UserAddress
import com.telvinor.android.domain.userinfo.UserInfoParameters
import com.telvinor.android.domain.userinfo.UserInfoRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository

import java.math.BigDecimal

import javax.inject.Inject

class PrefillCheckoutPage @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val prefillAddressRepository: PrefillAddressRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val userInfoRepository: UserInfoRepository,
    private val userRepository: UserRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val deliveryAddressValidator: DeliveryAddressValidator,
    private val personalDetailsValidator: PersonalDetailsValidator,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val allowanceRepository: AllowanceRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val restaurantRepository: RestaurantRepository,
) : NoParamsResultUseCase<CheckoutFormMode, CommonError> {
    /**
     * Returns an error only when there is no selected location or delivery area id, or no selected
     * restaurant. Every other path ends in success.
     */
    override suspend fun execute(): TResult<CheckoutFormMode, CommonError> {
        // A missing order mode is treated as delivery, so address validation and user address
        // lookup apply by default.
        val orderMode = (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY)
        val country = countryRepository.getCountry()
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
        val selectedLocationAreaId = selectedLocation?.deliveryAreaId
            ?: return error(CommonError.Other(IllegalStateException("missing delivery area id")))
        val prefillAddress = prefillAddressRepository.prefillAddress
        val restaurantId = restaurantRepository.getSelectedRestaurantId()
            ?: return error(CommonError.NoRestaurantSelected)

        val user = userRepository.user

        // This runs before the cache lookup, so the payment method and allowance are prefilled
        // even when a cached form mode is returned.
        prefillPaymentMethod(country, user, orderMode, restaurantId)

        val cachedCheckoutFormMode =
            checkoutFormModeRepository.get(country.isoCode, selectedLocationAreaId)
        // A cache hit skips all personal details merging, address writes and validation below.
        if (cachedCheckoutFormMode != null) return success(cachedCheckoutFormMode)

        // Declared var because it is replaced by the merged object before being stored.
        var personalDetails = personalDetailsRepository.getPersonalDetails()
        var fullName = personalDetails?.fullName?.text
        var emailAddress = personalDetails?.emailAddress?.text
        var phoneNumber = personalDetails?.phoneNumber?.text

        // For a logged-in user, the account name and email override the stored ones, but only when
        // they are non-blank. Blank account values keep the stored text.
        if (user.isLoggedIn) {
            if (user.fullName.isNotBlank()) {
                fullName = user.fullName
            }

            if (!user.email.isNullOrBlank()) {
                emailAddress = user.email
            }

            if (orderMode == OrderMode.DELIVERY) {
                val userInfoParameters = UserInfoParameters(
                    emailAddress = user.usernameOrEmail.toString(),
                    token = user.token.toString(),
                    country = country,
                )

                val userAddresses = userInfoRepository.getAddresses(userInfoParameters)
                    .getSuccessValueOrNull()

                // A subarea is matched through its parent area id, and any other location through
                // its own area id. The value is used only for the postcode substring match below.
                val parentDeliveryAreaId = when (selectedLocation) {
                    is SelectedLocation.Subarea -> selectedLocation.parentDeliveryAreaId
                    else -> selectedLocationAreaId
                }
                // The address is picked by priority: first the saved address whose id equals the
                // prefill address's user address id, then one in the same delivery area, then one
                // whose postcode contains the parent area id. A failed address request gives null
                // here, so nothing is prefilled from saved addresses.
                val address = userAddresses?.firstOrNull { address ->
                    address.addressId == prefillAddress.userAddressId
                } ?: userAddresses?.firstOrNull { address ->
                    address.deliveryAreaId == selectedLocationAreaId
                } ?: userAddresses?.find { address ->
                    address.postcode?.contains(parentDeliveryAreaId) == true
                }

                if (address != null) {
                    if (!address.phoneNumber.isNullOrBlank()) {
                        phoneNumber = address.phoneNumber
                    }

                    // Stored as the delivery address, which is validated below with the merged
                    // personal details.
                    prefillFromUserAddress(selectedLocationAreaId, address)
                }
            }

            // The phone number from the user address or the stored personal details wins over the
            // account's one, and a blank result becomes null so the stored object is used below.
            phoneNumber = (phoneNumber ?: user.phoneNumber).takeUnless { it.isNullOrBlank() }
        }

        // Non-delivery orders count the address as valid without reading it. For delivery, a
        // missing stored address or a missing mapped domain model yields false, because the null
        // check compares against true.
        val validDeliveryAddress = if (orderMode != OrderMode.DELIVERY) true else {
            val deliveryAddressData =
                deliveryAddressRepository.getAddress(selectedLocationAreaId, country.isoCode)
            val deliveryAddress =
                deliveryAddressData?.let { deliveryAddressMapper.toDomainModel(it) }
            val deliveryAddressValidations =
                deliveryAddress?.let { deliveryAddressValidator.validate(deliveryAddress, country) }
            deliveryAddressValidations?.isValid() == true
        }

        // A non-null string always wins, even a blank one taken from stored details. For example,
        // a logged-out user with stored name "Ann" gets FullName("Ann"). The stored object is used
        // only when the string is null, and an empty value is the final fallback.
        val fullNameObject =
            if (fullName != null) FullName(fullName) else personalDetails?.fullName
                ?: FullName("")
        val emailAddressObject =
            if (emailAddress != null) EmailAddress(emailAddress) else personalDetails?.emailAddress
                ?: EmailAddress("")
        // A blank phone was turned into null earlier, so here the stored PhoneNumber object is
        // used, or an empty one if none exists.
        val phoneNumberObject =
            if (phoneNumber != null) PhoneNumber(phoneNumber) else personalDetails?.phoneNumber
                ?: PhoneNumber("")

        personalDetails =
            PersonalDetails(fullNameObject, emailAddressObject, phoneNumberObject)

        // The merged details are saved before validation, so they persist even when they turn out
        // invalid and the full form is shown.
        personalDetailsRepository.setPersonalDetails(personalDetails)

        val validPersonalDetails =
            personalDetailsValidator.validate(personalDetails).isValid()

        // Both checks passing gives SUMMARIZED, and the private success stores it in the cache for
        // this country and area.
        if (validPersonalDetails && validDeliveryAddress) {
            return success(
                checkoutFormMode = CheckoutFormMode.SUMMARIZED,
                country = country,
                deliveryAreaId = selectedLocationAreaId,
            )
        } else {
            // Otherwise the stored delivery address is overwritten with one built from the prefill
            // address for the selected area. This happens for every order mode.
            prefillFromSelectedLocation(selectedLocationAreaId, prefillAddress)

            val deliveryAddress =
                deliveryAddressMapper.toDomainModel(prefillAddress, country.isoCode)
            // Revalidates using the prefill address instead of the stored one. Non-delivery orders
            // are still treated as valid.
            val isValidDeliveryAddress =
                orderMode != OrderMode.DELIVERY || deliveryAddressValidator.validate(
                    deliveryAddress,
                    country
                ).isValid()

            val personalDetailsValidations = validPersonalDetails
            // Invalid personal details always give FULL_FORM here. For example, delivery with
            // valid details, an invalid stored address and a valid prefill address gives
            // SUMMARIZED.
            val checkoutFormMode = if (isValidDeliveryAddress && personalDetailsValidations) {
                CheckoutFormMode.SUMMARIZED
            } else {
                CheckoutFormMode.FULL_FORM
            }
            return success(
                checkoutFormMode = checkoutFormMode,
                country = country,
                deliveryAreaId = selectedLocationAreaId,
            )
        }
    }

    /**
     * Writes the prefill address as the delivery address for the area. The elvis return leaves the
     * repository unchanged when the country lookup gives null.
     */
    private suspend fun prefillFromSelectedLocation(
        selectedLocationAreaId: String,
        prefillAddress: PrefillAddress
    ) {
        deliveryAddressRepository.setAddress(
        deliveryAddressMapper.toDataModel(
            deliveryAreaId = selectedLocationAreaId,
            address = prefillAddress,
            countryIso = countryRepository.getCountry()?.isoCode ?: return,
        ),
        )
    }


    /**
     * Writes the chosen saved user address as the delivery address for the area, which execute
     * reads back during delivery validation. The write is skipped when the country lookup gives
     * null.
     */
    private suspend fun prefillFromUserAddress(
        selectedLocationAreaId: String,
        address: UserAddress
    ) {
        deliveryAddressRepository.setAddress(
        deliveryAddressMapper.toDataModel(
            deliveryAreaId = selectedLocationAreaId,
            address = address,
            countryIso = countryRepository.getCountry()?.isoCode ?: return,
        ),
        )
    }


    /**
     * Prefill payment method
     *
     * @param country Country
     */
    private suspend fun prefillPaymentMethod(
        country: Country,
        user: User,
        orderMode: OrderMode,
        restaurantId: String,
    ) {
        val language = languageRepository.getCurrentLanguage()
        // An allowance is requested only for logged-in users. It is kept only when its amount is
        // above zero and it is available, and a failed request gives null.
        val allowance = if (user.isLoggedIn) {
            userInfoRepository.getAllowance(
                UserInfoParameters(
                    emailAddress = user.usernameOrEmail.toString(),
                    token = user.token.toString(),
                    country = country,
                ),
            ).run {
                getSuccessValueOrNull()?.takeIf { it.amount > BigDecimal.ZERO && it.isAvailable }
            }
        } else null
        // Counts as deselected only when a stored selection for this restaurant exists with
        // isSelected false. No stored selection means not deselected.
        val isAllowanceDeselected =
            allowanceRepository.getSelectedAllowance(restaurantId)?.isSelected == false
        val allowanceSelected = allowance != null && !isAllowanceDeselected
        val paymentMethodsParameters = PaymentMethodsParameters(
            countryIso = country.isoCode,
            languageCode = language.iso,
            recurringPaymentMethodIds = country.recurringPaymentsEnabled,
        )
        val paymentMethods =
            paymentMethodRepository.getPaymentMethods(paymentMethodsParameters)
        // The stored selection is kept only if that id is in the fetched list and supports the
        // order mode. A null list drops it, so the restaurant's methods are used instead.
        val selectedPaymentMethodId =
            paymentMethodRepository.getSelectedPaymentMethodId()?.takeIf { paymentMethodId ->
                paymentMethods?.find { paymentMethod ->
                    paymentMethod.id == paymentMethodId && paymentMethod.isOrderModeSupported(
                        orderMode
                    )
                } != null
            }
        val selectedPaymentMethod = paymentMethods?.find { it.id == selectedPaymentMethodId }
        val restaurant =
            restaurantRepository.getRestaurant(
                RestaurantParameters(
                    restaurantId = restaurantId,
                    language = language,
                ),
            ).getSuccessValueOrNull()
        // Without the restaurant or its payment method ids, nothing is prefilled and the allowance
        // selection is not written either.
        val restaurantPaymentMethodIds = restaurant?.paymentMethodsIds ?: return
        // Keeps the restaurant's id order and skips ids missing from the fetched methods, so the
        // first eligible method follows the restaurant's ordering.
        val restaurantPaymentMethods =
            restaurantPaymentMethodIds.mapNotNull { id ->
                paymentMethods?.find { method -> method.id == id }
            }
        // A method is eligible when it is online, or when no allowance is selected. It must also
        // not have an empty sub-method list, though a null list passes. For example, with an
        // allowance selected, a selected offline method is replaced by the restaurant's first
        // online method.
        val paymentMethodToPrefill =
            selectedPaymentMethod?.takeIf { method ->
                method.id in restaurantPaymentMethodIds &&
                        (method.isOnlinePaymentMethod() || !allowanceSelected) &&
                        method.subPaymentMethods()?.isEmpty() != true
            } ?: restaurantPaymentMethods.firstOrNull { method ->
                (method.isOnlinePaymentMethod() || !allowanceSelected) &&
                        method.subPaymentMethods()?.isEmpty() != true
            }
        val paymentMethodId = paymentMethodToPrefill?.id ?: return
        // Only writes when the chosen method differs from the currently valid selection.
        if (paymentMethodId != selectedPaymentMethod?.id) {
            paymentMethodRepository.setSelectedPaymentMethodId(paymentMethodId)
        }
        // Same condition as allowanceSelected. The allowance is stored only after a payment method
        // was found, since the early return above skips this.
        if (allowance != null && !isAllowanceDeselected) {
            allowanceRepository.setSelectedAllowance(
                restaurantId = restaurantId,
                allowanceId = allowance.id,
                allowancePaymentMethodId = allowance.allowancePaymentMethodId,
            )
        }
    }

    /**
     * Wraps the value in a success result and caches the mode for the country and area. The
     * cache-hit return in execute calls the one-argument success directly, so it does not rewrite
     * the cache.
     */
    private fun success(
        checkoutFormMode: CheckoutFormMode,
        country: Country,
        deliveryAreaId: String,
    ): TResult.Success<CheckoutFormMode> {
        // Resolves to the imported one-argument success, not this three-parameter overload, so it
        // does not recurse.
        val result = success(checkoutFormMode)

        checkoutFormModeRepository.set(
            countryIso = country.isoCode,
            deliveryAreaId = deliveryAreaId,
            formMode = checkoutFormMode,
        )

        return result
    }
}
