/*
 * Turns a loyalty modal domain model into a LoyaltyModalUiModel. Each text is resolved for the
 * current language, colour strings are parsed into colour ints, style strings are matched against
 * TextStyleUiEnum, and the icon name is looked up as a drawable id. The caller's callbacks are
 * attached unchanged, and the result is null only when the input is null.
 */
package com.telvinor.android.loyalty.presentation

import android.content.Context
import android.graphics.Color
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerModalDomainModel
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerTranslationTextDomainModel
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiModel.LabelStyleUiModel
import javax.inject.Inject

class LoyaltyModalUiMapper @Inject constructor(
    private val context: Context
) {

    fun mapToUiModel(
        domainModel: LoyaltyBannerModalDomainModel?,
        language: Language,
        closeModal: () -> Unit,
        openLoyaltyShop: () -> Unit
    ): LoyaltyModalUiModel? {
        if (domainModel == null) return null
        return LoyaltyModalUiModel(
            title = LabelStyleUiModel(
                text = getTranslationFor(domainModel.title.text, language),
                color = getColorResource(domainModel.title.color),
                style = getStyle(domainModel.title.style)
            ),
            body = LabelStyleUiModel(
                text = domainModel.body.joinToString("\n\n") { getTranslationFor(it.text, language) },
                color = getColorResource(domainModel.body.first().color),
                style = getStyle(domainModel.body.first().style)
            ),
            buttonLabel = LabelStyleUiModel(
                text = getTranslationFor(domainModel.button.text, language),
                color = getColorResource(domainModel.button.color),
                style = getStyle(domainModel.button.style)
            ),
            icon = getDrawableResource(domainModel.icon.value),
            iconTint = getColorResource(domainModel.icon.tint),
            close = closeModal,
            openLoyaltyShop = openLoyaltyShop
        )
    }

    /**
     * Picks the first entry whose language equals language.iso. For example, with entries for "en"
     * and "de" and iso "de", the "de" text is returned; when nothing matches, the result is an
     * empty string.
     */
    private fun getTranslationFor(
        text: List<LoyaltyBannerTranslationTextDomainModel>,
        language: Language
    ) = text.firstOrNull { it.language == language.iso }?.text ?: ""

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, which would
     * abort the whole mapping.
     */
    private fun getColorResource(value: String): Int = Color.parseColor(value)

    /**
     * Matching is exact and case-sensitive, so "Bold" finds no entry and yields a null style.
     */
    private fun getStyle(style: String): LoyaltyModalUiModel.TextStyleUiEnum? =
        LoyaltyModalUiModel.TextStyleUiEnum.values().firstOrNull { it.type == style }

    // Looks up the drawable resource id by its name
    private fun getDrawableResource(name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)
}
