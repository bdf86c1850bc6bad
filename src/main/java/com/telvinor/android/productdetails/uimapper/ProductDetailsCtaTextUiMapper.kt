/*
 * Produces the call-to-action text for the product details screen by formatting the given price as
 * a currency string for the country and language. The result is the formatted price alone.
 */
package com.telvinor.android.productdetails.uimapper

import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import java.math.BigDecimal
import javax.inject.Inject

class ProductDetailsCtaTextUiMapper @Inject constructor() : UiMapper<ProductDetailsCtaTextUiMapper.Parameters, String> {

    data class Parameters(
        val price: BigDecimal,
        val country: Country,
        val language: Language
    )

    /**
     * No wording is added around the price; formatting depends entirely on asCurrencyString with
     * the given country and language.
     */
    override fun mapFromDomain(domainModel: Parameters): String =
        domainModel.price.asCurrencyString(
            domainModel.country,
            domainModel.language
        )
}
