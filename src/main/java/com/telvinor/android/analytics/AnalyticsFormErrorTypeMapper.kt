/*
 * Converts a checkout form validation result into a field-and-error label. A single when chooses
 * an AnalyticsCheckoutFieldName and AnalyticsFormErrorType pair for each listed validator error,
 * and the label joins their string values with a hyphen. Any result that is not listed produces
 * null.
 */
package com.telvinor.android.analytics

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import javax.inject.Inject

class AnalyticsFormErrorTypeMapper @Inject constructor() {

    /**
     * For example, EmailAddressValidator's ERROR_INVALID_FORMAT gives "Email-Invalid" and an empty
     * street gives "Address-Missing". A null result means no label applies, so callers must handle
     * it.
     */
    fun mapValidationTypeToAnalyticsFieldAndError(validation: CheckoutFormValidation): String? {
        // Each branch compares the value by equality with constants drawn from different validator
        // types, which all fit the CheckoutFormValidation parameter.
        val (fieldName, formErrorType) = when (validation) {
            EmailAddressValidator.Validation.ERROR_EMPTY -> {
                AnalyticsCheckoutFieldName.EMAIL to AnalyticsFormErrorType.MISSING
            }

            EmailAddressValidator.Validation.ERROR_INVALID_FORMAT -> {
                AnalyticsCheckoutFieldName.EMAIL to AnalyticsFormErrorType.INVALID
            }

            FullNameValidator.Validation.ERROR_EMPTY -> {
                AnalyticsCheckoutFieldName.NAME to AnalyticsFormErrorType.MISSING
            }

            PhoneNumberValidator.Validation.ERROR_EMPTY -> {
                AnalyticsCheckoutFieldName.PHONE to AnalyticsFormErrorType.MISSING
            }

            CityValidator.Validation.ERROR_EMPTY -> {
                AnalyticsCheckoutFieldName.CITY to AnalyticsFormErrorType.MISSING
            }

            StreetAndHouseNumberValidator.Validation.ERROR_EMPTY -> {
                AnalyticsCheckoutFieldName.ADDRESS to AnalyticsFormErrorType.MISSING
            }

            // A street with no house number counts as invalid, not missing.
            StreetAndHouseNumberValidator.Validation.ERROR_NO_HOUSE_NUMBER -> {
                AnalyticsCheckoutFieldName.ADDRESS to AnalyticsFormErrorType.INVALID
            }

            PostcodeValidator.Validation.ERROR_EMPTY -> {
                AnalyticsCheckoutFieldName.POST_CODE to AnalyticsFormErrorType.MISSING
            }

            PostcodeValidator.Validation.ERROR_INVALID_FORMAT -> {
                AnalyticsCheckoutFieldName.POST_CODE to AnalyticsFormErrorType.INVALID
            }

            else -> {
                // Returning early skips both the destructuring and the label building for any
                // validation that is not listed.
                return null
            }
        }

        // Builds the label from the value and type strings, not from the enum names: POST_CODE
        // with MISSING becomes "Post Code-Missing".
        return "${fieldName.value}-${formErrorType.type}"
    }
}
