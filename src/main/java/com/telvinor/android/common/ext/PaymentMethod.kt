/*
 * Turns payment data into display values: an icon becomes a URL image, or the given drawable when
 * null, and a method's name comes from the country brand map for one slug, else from text lookup.
 */
package com.telvinor.android.common.ext

import androidx.annotation.DrawableRes
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.payment.model.Icon
import com.telvinor.android.domain.payment.model.PaymentMethod

fun Icon?.getPaymentImage(@DrawableRes paymentIconFallbackResource: Int): ImageUiModel =
    if (this != null) ImageUiModel.Url(this.url) else ImageUiModel.Resource(paymentIconFallbackResource)

fun PaymentMethod.getName(countryIso: String): String {
    if (this.slug == "takeawaypay") {
        // A country missing from the map falls through to the text provider lookup.
        Country.BRAND_PAY_MAP[countryIso]?.let { return it }
    }
    return TextProviderImpl.getPaymentMethodText(this.slug, "name")
}
