/*
 * Maps each checkout form details snackbar type to a SnackbarUiModel with the white info icon and
 * a localized message fetched through the injected TextProvider. Both cases use the same icon and
 * differ only in text key.
 */
package com.telvinor.android.checkout.form.uimapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.SnackbarUiModel
import javax.inject.Inject

class CheckoutFormDetailsSnackbarUiMapper @Inject constructor(
    private val textProvider: TextProvider
) : UiMapper<CheckoutFormDetailsSnackbarUiMapper.Type, SnackbarUiModel> {

    /**
     * Adding a constant forces a new branch in mapFromDomain, because its when is used as an
     * expression.
     */
    enum class Type {
        CHANGES_SAVED,
        DELIVERY_AREA_VALIDATION_ERROR
    }

    override fun mapFromDomain(domainModel: Type): SnackbarUiModel = when (domainModel) {
        Type.CHANGES_SAVED -> {
            SnackbarUiModel(
                R.drawable.ic_info_white,
                textProvider.get(T.checkout2.address_and_personal_details.toast_changes_saved)
            )
        }
        Type.DELIVERY_AREA_VALIDATION_ERROR -> {
            SnackbarUiModel(
                R.drawable.ic_info_white,
                textProvider.get(T.checkout2.delivery_area.toast_address_not_validated)
            )
        }
    }
}
