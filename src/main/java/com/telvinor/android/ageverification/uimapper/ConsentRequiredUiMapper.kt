/*
 * Builds the text for the age consent prompt from an age limit, pulling each string from
 * TextProvider and passing the product details through unchanged into the resulting
 * ConsentRequiredUiModel.
 */
package com.telvinor.android.ageverification.uimapper

import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import javax.inject.Inject

class ConsentRequiredUiMapper @Inject constructor(private val textProvider: TextProvider) {
    /**
     * The same placeholder is filled two ways: for age 18 the header gets "18" and the guidance
     * gets "18+". The body and guidance are then joined with a blank line into one description.
     */
    fun mapToUiModel(
        age: Int,
        details: AgeVerificationDetailsUiModel
    ) = ConsentRequiredUiModel(
        title = textProvider
            .get(
                T.menu.age_verification.consent_header_new,
                "{max_age_restriction_in_basket}" to age.toString()
            ),
        description = listOf(
            textProvider.get(T.menu.age_verification.consent_body),
            textProvider
                .get(
                    T.menu.age_verification.consent_body_guidance,
                    "{max_age_restriction_in_basket}" to "$age+"
                )
        ).joinToString(separator = "\n\n"),
        cancelButtonText = textProvider
            .get(T.menu.age_verification.consent_no_cta),
        confirmButtonText = textProvider
            .get(T.menu.age_verification.consent_yes_cta),
        powerOfAttorneyText = textProvider
            .get(T.menu.age_verification.consent_power_of_attorney),
        details = details
    )
}
