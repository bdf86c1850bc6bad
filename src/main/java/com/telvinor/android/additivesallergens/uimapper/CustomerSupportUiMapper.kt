/*
 * Builds the customer-support UI model from an optional report URL, a restaurant name and a
 * country, with display texts fetched through the injected TextProvider. Each call to mapToUiModel
 * fills exactly one contact route, e-mail or URL form, and leaves the other null.
 */
package com.telvinor.android.additivesallergens.uimapper

import com.telvinor.android.additivesallergens.uimodel.CustomerSupportEmailUiModel
import com.telvinor.android.additivesallergens.uimodel.CustomerSupportUiModel
import com.telvinor.android.additivesallergens.uimodel.CustomerSupportUrlUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.country.model.Country
import javax.inject.Inject

class CustomerSupportUiMapper @Inject constructor(private val textProvider: TextProvider) {

    // Falls back to e-mail support unless both a report form URL and a restaurant name are present
    fun mapToUiModel(
        url: String?,
        restaurantName: String?,
        country: Country
    ) = if (url.isNullOrEmpty() || restaurantName.isNullOrEmpty()) {
        // An empty url or name counts the same as a missing one. The address comes from the
        // country, and subject, body and chooser texts come from translations.
        CustomerSupportUiModel(
            textProvider.get(T.menu.info.aa_disclaimer_v2),
            textProvider.get(T.menu.info.disclaimer_cs_name),
            CustomerSupportEmailUiModel(
                country.customerSupportEmail,
                textProvider.get(T.menu.info.aa_email_subject),
                textProvider.get(T.takeaway.sidebar.mail_subject_case),
                textProvider.get(T.foodtracker.popup.mail_body),
                textProvider.get(T.takeaway.sidebar.email_client_selector)
            ),
            null
        )
    } else {
        // Both values are non-empty here, so Kotlin smart-casts them to non-null String for the
        // URL model.
        CustomerSupportUiModel(
            textProvider.get(T.menu.info.aa_copy_with_form),
            textProvider.get(T.menu.info.aa_form),
            null,
            CustomerSupportUrlUiModel(
                url,
                restaurantName
            )
        )
    }
}
