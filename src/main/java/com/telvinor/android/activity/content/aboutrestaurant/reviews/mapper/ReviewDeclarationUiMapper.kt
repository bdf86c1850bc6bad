/*
 * Builds the review declaration dialog model from localized texts. The literal "$brand"
 * placeholder is replaced with the brand name in the header, body and call-to-action.
 * "$restaurant" is replaced only in the body.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews.mapper

import com.telvinor.android.activity.content.aboutrestaurant.reviews.model.ReviewDeclarationUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import javax.inject.Inject

class ReviewDeclarationUiMapper @Inject constructor() {

    fun map(brandName: String, restaurantName: String): ReviewDeclarationUiModel {
        // The brand name is also passed unchanged as the third argument, and the cancel label is
        // used without substitution.
        return ReviewDeclarationUiModel(
            TextProviderImpl[T.menu.omnibus.review_declaration_header].replace(
                "\$brand",
                brandName
            ),
            TextProviderImpl[T.menu.omnibus.review_declaration_body]
                .replace("\$brand", brandName)
                .replace("\$restaurant", restaurantName),
            brandName,
            TextProviderImpl[T.menu.omnibus.find_out_more_cta].replace("\$brand", brandName),
            TextProviderImpl[T.takeaway.dialog.cancel_dialog]
        )
    }
}
