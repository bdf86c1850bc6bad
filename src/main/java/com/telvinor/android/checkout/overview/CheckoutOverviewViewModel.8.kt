package com.telvinor.android.checkout.overview

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription
import com.telvinor.android.domain.basket.model.BasketDetails
import com.telvinor.android.domain.basket.usecase.GetMinimumOrderValueDetails
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.tracking.TrackOneAppEventCheckoutView
import com.telvinor.android.ui.R
import com.telvinor.android.usecase.GetOrderMode
import kotlinx.coroutines.launch

/**
 * Exposes one LiveData per checkout form field with its current error message, plus the form card
 * and an initialization error, all fed from a single validation state.
 */
class CheckoutOverviewViewModel(
    private val getCheckoutFormDescription: GetCheckoutFormDescription,
    private val getOrderMode: GetOrderMode,
    private val getMinimumOrderValueDetails: GetMinimumOrderValueDetails,
    private val trackOneAppEventCheckoutView: TrackOneAppEventCheckoutView,
    private val checkoutFormUiMapper: CheckoutFormUiMapper
) : BaseViewModel() {

    // Form Validations

    // Personal details

    private val emailAddressValidation: LiveData<String?> = MutableLiveData()

    private val fullNameValidation: LiveData<String?> = MutableLiveData()

    private val phoneNumberValidation: LiveData<String?> = MutableLiveData()

    // Delivery Address

    private val streetAndHouseNumberValidation: LiveData<String?> = MutableLiveData()

    private val postcodeValidation: LiveData<String?> = MutableLiveData()

    private val cityValidation: LiveData<String?> = MutableLiveData()

    private val accessCodeValidation: LiveData<String?> = MutableLiveData()

    private val apartmentNameValidation: LiveData<String?> = MutableLiveData()

    private val companyNameValidation: LiveData<String?> = MutableLiveData()

    private val entranceValidation: LiveData<String?> = MutableLiveData()

    private val doorValidation: LiveData<String?> = MutableLiveData()

    private val flatNumberValidation: LiveData<String?> = MutableLiveData()

    private val taxIdValidation: LiveData<String?> = MutableLiveData()

    private val floorValidation: LiveData<String?> = MutableLiveData()

    private val intercomValidation: LiveData<String?> = MutableLiveData()

    private val stockValidation: LiveData<String?> = MutableLiveData()


    // Cards

    private val formCard: LiveData<FormCardUiModel> = MutableLiveData()

    // Errors

    private val initializationError: LiveData<EmptyStateUiModel?> = MutableLiveData()


    /**
     * Holds the latest result of every field validation; the form card's validity and the error
     * tracking both read from it, so it must be replaced before the UI and tracking run.
     */
    private var validationState: CheckoutValidationState =
        CheckoutValidationState()
        /**
         * The setter is widened only so tests can inject a prepared state.
         */
        @VisibleForTesting set


    // A missing or failed minimum order value lookup counts as reached
    private suspend fun isMinimumOrderValueReached(): Boolean =
        getMinimumOrderValueDetails.execute().getSuccessValueOrNull<BasketDetails.MinimumOrderValueDetails?>()?.isMovReached ?: true

    // Card State

    private suspend fun updateFormCardUi() {
        // Assumes getOrderMode always succeeds; a failure result would throw ClassCastException
        // here and abort the form card update.
        val orderMode = (getOrderMode.execute() as TResult.Success).value
        // postValue is used because this runs inside a coroutine that may not be on the main
        // thread; only the latest posted value reaches observers if several are posted before
        // dispatch.
        mutable(formCard).postValue(
            checkoutFormUiMapper.mapToUiModel(
                getCheckoutFormDescription.execute().getSuccessValueOrNull<String>().orEmpty(),
                orderMode,
                validationState.isFormValid()
            )
        )
    }

    // Form Validations

    private fun updateFullNameValidationUi() {
        updateFormValidationUi(fullNameValidation, validationState.fullNameValidation)
    }

    private fun updateEmailAddressValidationUi() {
        updateFormValidationUi(emailAddressValidation, validationState.emailAddressValidation)
    }

    private fun updatePhoneNumberValidationUi() {
        updateFormValidationUi(phoneNumberValidation, validationState.phoneNumberValidation)
    }

    private fun updateStreetAndHouseNumberValidationUi() {
        updateFormValidationUi(
            streetAndHouseNumberValidation,
            validationState.streetAndHouseNumberValidation
        )
    }

    /**
     * Postcode validation is nullable in the state, so when it is null nothing is posted and the
     * postcode LiveData keeps its previous message.
     */
    private fun updatePostcodeValidationUi() = validationState.postcodeValidation?.let {
        updateFormValidationUi(postcodeValidation, it)
    }

    private fun updateCityValidationUi() {
        updateFormValidationUi(cityValidation, validationState.cityValidation)
    }

    private fun updateAccessCodeValidationUi() {
        updateFormValidationUi(accessCodeValidation, validationState.accessCodeValidation)
    }

    private fun updateApartmentNameValidationUi() {
        updateFormValidationUi(apartmentNameValidation, validationState.apartmentNameValidation)
    }

    private fun updateCompanyNameValidationUi() {
        updateFormValidationUi(companyNameValidation, validationState.companyNameValidation)
    }

    private fun updateDoorValidationUi() {
        updateFormValidationUi(doorValidation, validationState.doorValidation)
    }


    private fun updateEntranceValidationUi() {
        updateFormValidationUi(entranceValidation, validationState.entranceValidation)
    }



    private fun updateFlatNumberValidationUi() {
        updateFormValidationUi(flatNumberValidation, validationState.flatNumberValidation)
    }

    private fun updateTaxIdValidationUi() {
        updateFormValidationUi(taxIdValidation, validationState.taxIdValidation)
    }

    private fun updateFloorValidationUi() {
        updateFormValidationUi(floorValidation, validationState.floorValidation)
    }

    private fun updateIntercomValidationUi() {
        updateFormValidationUi(intercomValidation, validationState.intercomValidator)
    }

    private fun updateStockValidationUi() {
        updateFormValidationUi(stockValidation, validationState.stockValidation)
    }

    /**
     * Shared helper so every field-specific update follows the same path from validation result to
     * LiveData.
     */
    private fun updateFormValidationUi(
        liveData: LiveData<String?>,
        validationResult: CheckoutFormValidation
    ) {
        // Each validation maps to its error message, presumably null when the field is valid,
        // which clears the error shown for that field.
        mutable(liveData).postValue(validationResult.toErrorMessage())
    }

    // Form Validations

    /**
     * Executes Validations for Personal details
     *
     * @param fullName - The Input string for full name in form
     * @param emailAddress - The Input string for email in form
     * @param phoneNumber - The Input string for phone number in form
     * @param validateFullName - True if full name validation should trigger
     * @param validateEmailAddress - True if email validation should trigger
     * @param validatePhoneNumber - True if phone number validation should trigger
     */
    fun updatePersonalDetails(
        fullName: String,
        emailAddress: String,
        phoneNumber: String,
        validateFullName: Boolean = false,
        validateEmailAddress: Boolean = false,
        validatePhoneNumber: Boolean = false
    ) {
        // Validation runs asynchronously; callers get no result back and observe the field
        // LiveData instead.
        launch {
            updatePersonalDetailsTask(
                fullName = fullName,
                emailAddress = emailAddress,
                phoneNumber = phoneNumber,
                validateFullName = validateFullName,
                validateEmailAddress = validateEmailAddress,
                validatePhoneNumber = validatePhoneNumber
            )
        }
    }

    /**
     * Executes Validations for delivery address
     *
     * @param streetAndHouseNumber - The Input string for street and number  in form
     * @param postcode - The Input string for postcode in form
     * @param city - The Input string for city in form
     * @param accessCode - The Input string for accessCode in form
     * @param apartmentName - The Input string for apartments name in form
     * @param door - The Input string for door in form
     * @param entrance - The Input string for entrance in form
     * @param flatNumber - The Input string for flatNumber in form
     * @param floor - The Input string for floor in form
     * @param intercom - The Input string for intercom in form
     * @param stock - The Input string for stock in form
     * @param companyName - The Input string for company name in form
     * @param taxId - The Input string for taxId in form
     * @param validateStreetAndHouseNumber - True if street and house validation should trigger
     * @param validatePostcode - True if postcode validation should trigger
     * @param validateCity - True if city validation should trigger
     * @param validateAccessCode - True if accessCode validation should trigger
     * @param validateApartmentName - True if apt name validation should trigger
     * @param validateDoor - True if door validation should trigger
     * @param validateEntrance - True if entrance validation should trigger
     * @param validateFlatNumber - True if flatNumber validation should trigger
     * @param validateFloor - True if floor validation should trigger
     * @param validateIntercom - True if intercom validation should trigger
     * @param validateStock - True if stock validation should trigger
     * @param validateCompanyName - True if company name validation should trigger
     * @param validateTaxId - True if tax id validation should trigger
     */

    fun updateDeliveryAddress(
        userAddressId: String?,
        streetAndHouseNumber: String,
        postcode: String?,
        city: String,
        accessCode: String?,
        apartmentName: String?,
        door: String?,
        entrance: String?,
        flatNumber: String?,
        floor: String?,
        intercom: String?,
        stock: String?,
        companyName: String?,
        taxId: String?,
        validateStreetAndHouseNumber: Boolean = false,
        validatePostcode: Boolean = false,
        validateCity: Boolean = false,
        validateAccessCode: Boolean = false,
        validateApartmentName: Boolean = false,
        validateDoor: Boolean = false,
        validateEntrance: Boolean = false,
        validateFlatNumber: Boolean = false,
        validateFloor: Boolean = false,
        validateIntercom: Boolean = false,
        validateStock: Boolean = false,
        validateCompanyName: Boolean = false,
        validateTaxId: Boolean = false
    ) {
        // Each field is validated only when its validate flag is true; every flag defaults to
        // false, so a plain call only records the input.
        launch {
            updateDeliveryAddressTask(
                userAddressId = userAddressId,
                streetAndHouseNumber = streetAndHouseNumber,
                postcode = postcode,
                city = city,
                accessCode = accessCode,
                apartmentName = apartmentName,
                door = door,
                entrance = entrance,
                flatNumber = flatNumber,
                floor = floor,
                intercom = intercom,
                stock = stock,
                companyName = companyName,
                taxId = taxId,
                validateStreetAndHouseNumber = validateStreetAndHouseNumber,
                validatePostcode = validatePostcode,
                validateCity = validateCity,
                validateAccessCode = validateAccessCode,
                validateApartmentName = validateApartmentName,
                validateDoor = validateDoor,
                validateEntrance = validateEntrance,
                validateFlatNumber = validateFlatNumber,
                validateFloor = validateFloor,
                validateIntercom = validateIntercom,
                validateStock = validateStock,
                validateCompanyName = validateCompanyName,
                validateTaxId = validateTaxId
            )
        }
    }

    /**
     * Passing false posts null, which removes the error empty state; true builds a fixed
     * connection-error empty state.
     */
    private fun setInitializationErrorVisible(isVisible: Boolean) {
        mutable(initializationError).postValue(
            when {
                isVisible -> EmptyStateUiModel(
                    image = R.drawable.ic_emptystate_error,
                    title = TextProviderImpl.get(T.orders.empty_state.error_title),
                    description = TextProviderImpl.get(T.takeaway.general.connection_error_description),
                    buttonText = TextProviderImpl.get(T.orders.empty_state.error_button)
                )
                else -> null
            }
        )
    }

    // Tracking

    fun trackOneAppCheckoutView() {
        // Tracking is launched in the view model scope, so it is cancelled if the view model is
        // cleared first.
        launch {
            trackOneAppEventCheckoutView.execute()
        }
    }

    /**
     * Tracks only errors that changed between the old and new state, so a field that stays invalid
     * across updates is reported once, not on every keystroke.
     */
    private fun trackValidationErrors(
        oldValue: CheckoutValidationState,
        newValue: CheckoutValidationState
    ) {
        // The null check comes after the comparison, so a change from an error to null is detected
        // but not tracked.
        newValue.streetAndHouseNumberValidation.let {
            if (it != oldValue.streetAndHouseNumberValidation) {
                it?.let { trackFormError(it) }
            }
        }

        // Unlike the other fields, postcode is skipped entirely when its new validation is null.
        newValue.postcodeValidation?.let {
            if (it != oldValue.postcodeValidation) {
                it.let { trackFormError(it) }
            }
        }

        newValue.cityValidation.let {
            if (it != oldValue.cityValidation) {
                it?.let(::trackFormError)
            }
        }

        newValue.fullNameValidation.let {
            if (it != oldValue.fullNameValidation) {
                it?.let(::trackFormError)
            }
        }

        newValue.emailAddressValidation.let {
            if (it != oldValue.emailAddressValidation) {
                it?.let(::trackFormError)
            }
        }

        newValue.phoneNumberValidation.let {
            if (it != oldValue.phoneNumberValidation) {
                it?.let(::trackFormError)
            }
        }

        // Fires only on the transition from valid to invalid, not while the form stays invalid.
        if (!newValue.isFormValid() && oldValue.isFormValid()) {
            trackHasSeenFormCardError()
        }

        // Same transition rule for the order time: both order time events are sent once when it
        // turns invalid.
        if (!newValue.orderTimeIsValid && oldValue.orderTimeIsValid) {
            newValue.orderTimeIsValid.let {
                trackHasSeenOrderTimeCardError()
                trackOrderTimeValidationError()
            }
        }
    }
}
