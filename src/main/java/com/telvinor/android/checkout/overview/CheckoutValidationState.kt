/*
 * Gathers the validation result of each checkout form field into one read-only snapshot, along
 * with Boolean flags for the order time, the basket and the payment method. Three methods turn
 * that snapshot into a single verdict. One checks the form fields alone, one checks a full
 * delivery order by adding the flags, and one checks pickup using only the personal details and
 * the flags. All fields are read-only, so a changed result needs a new instance, for example one
 * made with copy.
 */
package com.telvinor.android.checkout.overview

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.AccessCodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.ApartmentNameValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CompanyNameValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DoorValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.EntranceValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.FlatNumberValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.FloorValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.IntercomValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StockValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.TaxIdValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.domain.checkoutform.validation.isValid

/**
 * Each field result defaults to VALID and each Boolean flag defaults to false, so a fresh instance
 * passes isFormValid but fails isValid and isValidForPickup until the flags are set to true.
 * postcodeValidation is the only nullable field and starts as null.
 */
data class CheckoutValidationState(
    val fullNameValidation: FullNameValidator.Validation = FullNameValidator.Validation.VALID,
    val emailAddressValidation: EmailAddressValidator.Validation = EmailAddressValidator.Validation.VALID,
    val phoneNumberValidation: PhoneNumberValidator.Validation = PhoneNumberValidator.Validation.VALID,
    val streetAndHouseNumberValidation: StreetAndHouseNumberValidator.Validation =
        StreetAndHouseNumberValidator.Validation.VALID,
    val postcodeValidation: PostcodeValidator.Validation? = null,
    val cityValidation: CityValidator.Validation = CityValidator.Validation.VALID,
    val apartmentNameValidation: ApartmentNameValidator.Validation =
        ApartmentNameValidator.Validation.VALID,
    val companyNameValidation: CompanyNameValidator.Validation = CompanyNameValidator.Validation.VALID,
    val doorValidation: DoorValidator.Validation = DoorValidator.Validation.VALID,
    val entranceValidation: EntranceValidator.Validation = EntranceValidator.Validation.VALID,
    val flatNumberValidation: FlatNumberValidator.Validation = FlatNumberValidator.Validation.VALID,
    val taxIdValidation: TaxIdValidator.Validation = TaxIdValidator.Validation.VALID,
    val floorValidation: FloorValidator.Validation = FloorValidator.Validation.VALID,
    val intercomValidator: IntercomValidator.Validation = IntercomValidator.Validation.VALID,
    val stockValidation: StockValidator.Validation = StockValidator.Validation.VALID,
    val accessCodeValidation: AccessCodeValidator.Validation = AccessCodeValidator.Validation.VALID,
    val orderTimeIsValid: Boolean = false,
    val isOrderTimeSelected: Boolean = false,
    val basketIsValid: Boolean = false,
    val paymentMethodIsValid: Boolean = false
) {
    // Returns true only when every field result reports valid, and the && chain stops at the first
    // field that fails.
    fun isFormValid(): Boolean {
        // A null postcode result counts as a pass, so the form can be valid with no postcode
        // result recorded, while a non-null result must report valid like the others.
        return fullNameValidation.isValid() &&
            emailAddressValidation.isValid() &&
            phoneNumberValidation.isValid() &&
            streetAndHouseNumberValidation.isValid() &&
            (postcodeValidation == null || postcodeValidation.isValid()) &&
            cityValidation.isValid() &&
            apartmentNameValidation.isValid() &&
            companyNameValidation.isValid() &&
            doorValidation.isValid() &&
            entranceValidation.isValid() &&
            flatNumberValidation.isValid() &&
            floorValidation.isValid() &&
            intercomValidator.isValid() &&
            stockValidation.isValid() &&
            accessCodeValidation.isValid() &&
            taxIdValidation.isValid()
    }

    fun isValid(): Boolean {
        // Needs the whole form plus all four flags, so orderTimeIsValid and isOrderTimeSelected
        // must both be true. For example, a default instance with basketIsValid,
        // paymentMethodIsValid and orderTimeIsValid set to true but isOrderTimeSelected left false
        // returns false.
        return isFormValid() &&
            orderTimeIsValid &&
            basketIsValid &&
            isOrderTimeSelected &&
            paymentMethodIsValid
    }

    fun isValidForPickup(): Boolean {
        // Checks only the name, email and phone results plus the order time, basket and payment
        // flags. No address result and not isOrderTimeSelected is read, so an invalid postcode or
        // city does not make this return false.
        return fullNameValidation.isValid() &&
            emailAddressValidation.isValid() &&
            phoneNumberValidation.isValid() &&
            orderTimeIsValid &&
            basketIsValid &&
            paymentMethodIsValid
    }
}
