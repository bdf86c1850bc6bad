package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidAccessCode
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidApartmentName
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.AccessCodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.ApartmentNameValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.domain.restaurant.usecase.IsRestaurantOpen
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod
import javax.inject.Inject

/**
 * Gathers the validation use cases the checkout overview needs; the two facades are taken only as
 * constructor parameters and are not kept as fields.
 */
class CheckoutOverviewViewModel @Inject constructor(
    checkoutFacade: CheckoutFacade,
    restaurantOverviewInteractionFacade: RestaurantOverviewInteractionFacade,
    private val isRestaurantOpen: IsRestaurantOpen,
    private val isValidFullName: IsValidFullName,
    private val isValidEmailAddress: IsValidEmailAddress,
    private val isValidPhoneNumber: IsValidPhoneNumber,
    private val isValidStreetAndHouseNumber: IsValidStreetNameAndHouseNumber,
    private val isValidPostcode: IsValidPostcode,
    private val isValidCity: IsValidCity,
    private val isValidAccessCode: IsValidAccessCode,
    private val isValidApartmentName: IsValidApartmentName,
    private val isValidPaymentMethod: IsValidPaymentMethod,
    private val addressFormState: AddressFormState,
    private val personalDetailsFormState: PersonalDetailsFormState,
) : BaseViewModel() {

    /**
     * Exposed as read-only LiveData; writes go through setCtaButtonState.
     */
    val ctaState: LiveData<ButtonStateUiModel> = MutableLiveData()

    /**
     * A failed or null result counts as not valid: only an explicit true passes, so an unknown
     * payment state never enables checkout.
     */
    private suspend fun isPaymentMethodValid(): Boolean =
        isValidPaymentMethod.execute().getSuccessValueOrNull() == true

    /**
     * postValue lets callers on any thread set the state; only the last value posted before the
     * main thread runs is delivered.
     */
    fun setCtaButtonState(state: ButtonStateUiModel) {
        mutable(ctaState).postValue(state)
    }

    /**
     * Like the payment check, a failed lookup is read as closed rather than open.
     */
    private suspend fun isRestaurantOpen(): Boolean =
        isRestaurantOpen.execute().getSuccessValueOrNull() == true

    /**
     * A failed use case falls back to VALID, so an error while checking never shows a field error;
     * the same fallback applies to every field check below.
     */
    private suspend fun validateFullName() =
        isValidFullName.execute().getSuccessValueOrNull() ?: FullNameValidator.Validation.VALID

    private suspend fun validateEmailAddress() =
        isValidEmailAddress.execute().getSuccessValueOrNull() ?: EmailAddressValidator.Validation.VALID

    private suspend fun validatePhoneNumber() =
        isValidPhoneNumber.execute().getSuccessValueOrNull() ?: PhoneNumberValidator.Validation.VALID

    /**
     * These fields unwrap through successValue rather than getSuccessValueOrNull; both paths end
     * in the VALID fallback.
     */
    private suspend fun validateStreetAndHouseNumber() =
        successValue(isValidStreetAndHouseNumber.execute()) ?: StreetAndHouseNumberValidator.Validation.VALID

    /**
     * The postcode check always runs with a null parameter here, leaving it to the use case to
     * decide what that means.
     */
    private suspend fun validatePostcode() =
        successValue(isValidPostcode.execute(IsValidPostcode.Parameters(null)))
            ?: PostcodeValidator.Validation.VALID

    private suspend fun validateCity() =
        successValue(isValidCity.execute()) ?: CityValidator.Validation.VALID

    private suspend fun validateAccessCode() =
        isValidAccessCode.execute().getSuccessValueOrNull() ?: AccessCodeValidator.Validation.VALID

    private suspend fun validateApartmentName() =
        isValidApartmentName.execute().getSuccessValueOrNull() ?: ApartmentNameValidator.Validation.VALID

}
