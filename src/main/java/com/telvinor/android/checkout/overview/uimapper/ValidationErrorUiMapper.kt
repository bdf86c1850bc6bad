/*
 * Turns the result of a checkout form field validation into the error text shown to the user, or
 * null when there is nothing to show. Results are matched by value against each validator's
 * Validation entries. Empty-field and bad-format errors get field-specific texts, while the
 * special-characters error of every listed validator shares one text. The only state is the
 * injected TextProvider, and each call looks up its text anew.
 */
package com.telvinor.android.checkout.overview.uimapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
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
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import javax.inject.Inject

/**
 * Helper class to map Validation Error codes to a proper String error
 */
internal class ValidationErrorUiMapper @Inject constructor(
    private val textProvider: TextProvider
) {
    /**
     * A null return means "show no message", not "valid". It is returned for every VALID entry
     * and, through the final else branch, for any value not named here. For example,
     * EmailAddressValidator.Validation.ERROR_INVALID_FORMAT yields the email-invalid text, while
     * FullNameValidator.Validation.VALID yields null.
     */
    fun map(validation: CheckoutFormValidation): String? =
        when (validation) {
            // VALID entries are listed explicitly so that each validator's full set of handled
            // cases reads together.
            FullNameValidator.Validation.VALID -> null
            FullNameValidator.Validation.ERROR_EMPTY -> textProvider.get(T.checkout2.personal_details.error_name_empty)
            EmailAddressValidator.Validation.VALID -> null
            EmailAddressValidator.Validation.ERROR_EMPTY -> textProvider.get(T.checkout2.personal_details.error_email_empty)
            // Email is the only personal-details field here with a separate format error in
            // addition to the empty error.
            EmailAddressValidator.Validation.ERROR_INVALID_FORMAT -> textProvider.get(
                T.checkout2.personal_details.error_email_invalid
            )
            PhoneNumberValidator.Validation.VALID -> null
            PhoneNumberValidator.Validation.ERROR_EMPTY -> textProvider.get(T.checkout2.personal_details.error_phone_empty)
            StreetAndHouseNumberValidator.Validation.VALID -> null
            StreetAndHouseNumberValidator.Validation.ERROR_EMPTY -> textProvider.get(T.checkout2.delivery_address.error_address_empty)
            // The missing-house-number case reuses a text key from the location dialog group
            // rather than one from the checkout2 delivery address group.
            StreetAndHouseNumberValidator.Validation.ERROR_NO_HOUSE_NUMBER -> textProvider.get(
                T.location.dialog.house_number_required
            )
            // Postcode, like email, distinguishes an empty value from one in an invalid format.
            PostcodeValidator.Validation.VALID -> null
            PostcodeValidator.Validation.ERROR_EMPTY -> textProvider.get(T.checkout2.delivery_address.error_postcode_empty)
            PostcodeValidator.Validation.ERROR_INVALID_FORMAT -> textProvider.get(
                T.checkout2.delivery_address.error_postcode_invalid
            )
            CityValidator.Validation.VALID -> null
            CityValidator.Validation.ERROR_EMPTY -> textProvider.get(T.checkout2.delivery_address.error_city_empty)

            // Fifteen validators share one special-characters message. For AccessCode,
            // ApartmentName, CompanyName, Door, Entrance, FlatNumber, Floor, Intercom, Stock and
            // TaxId, this is the only result mapped to text here, so any other result from them
            // falls to else and yields null.
            FullNameValidator.Validation.ERROR_SPECIAL_CHARACTERS,
            PhoneNumberValidator.Validation.ERROR_SPECIAL_CHARACTERS,
            StreetAndHouseNumberValidator.Validation.ERROR_SPECIAL_CHARACTERS,
            PostcodeValidator.Validation.ERROR_SPECIAL_CHARACTERS,
            CityValidator.Validation.ERROR_SPECIAL_CHARACTERS,
            AccessCodeValidator.Validation.ERROR_SPECIAL_CHARACTERS,
            ApartmentNameValidator.Validation.ERROR_SPECIAL_CHARACTERS,
            CompanyNameValidator.Validation.ERROR_SPECIAL_CHARACTERS,
            DoorValidator.Validation.ERROR_SPECIAL_CHARACTERS,
            EntranceValidator.Validation.ERROR_SPECIAL_CHARACTERS,
            FlatNumberValidator.Validation.ERROR_SPECIAL_CHARACTERS,
            FloorValidator.Validation.ERROR_SPECIAL_CHARACTERS,
            IntercomValidator.Validation.ERROR_SPECIAL_CHARACTERS,
            StockValidator.Validation.ERROR_SPECIAL_CHARACTERS,
            TaxIdValidator.Validation.ERROR_SPECIAL_CHARACTERS -> textProvider.get(T.checkout2.address_and_personal_details.special_characters_allowed)
            else -> null
        }
}
