/*
 * Builds the ordered list of sections for a grocery item's details sheet from the product's
 * default size, its additives and allergens data, and the partner name. Additives, allergens and
 * nutrition facts each become a section only when their text is non-empty, in that order, and a
 * disclaimer section is always appended last. Additive and allergen codes are translated, turned
 * into bulleted lines, joined, and stripped of trailing newlines. All labels come from the
 * injected TextProvider.
 */
package com.telvinor.android.productdetails.uimapper

import com.telvinor.android.additivesallergens.uimodel.AdditivesAllergensTranslatedText
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.menu.model.ProductGroup
import com.telvinor.android.productdetails.uimodel.GroceryDetailsListItemUiModel
import com.telvinor.android.ui.widget.toBulletedItemWithNextLine
import javax.inject.Inject

class GroceryItemDetailsUiModelMapper @Inject internal constructor(private val textProvider: TextProvider) : UiMapper<GroceryItemDetailsUiModelMapper.Parameters, List<GroceryDetailsListItemUiModel>> {

    /**
     * additivesAllergens may be null, in which case neither the additives nor the allergens
     * section is produced.
     */
    data class Parameters(
        val country: Country,
        val language: Language,
        val productGroup: ProductGroup,
        val restaurantPartnerType: PartnerType,
        val additivesAllergens: AdditivesAllergens?,
        val partnerName: String
    )

    override fun mapFromDomain(params: Parameters): List<GroceryDetailsListItemUiModel> {
        val groceryItemUiModels = mutableListOf<GroceryDetailsListItemUiModel>()

        /**
         * A null foodInformation or nutritionFacts leaves nutritionsString null, so no nutrition
         * section is added.
         */
        val foodInformation = params.productGroup.defaultSize.foodInformation

        val nutritionsString = foodInformation?.nutritionFacts
        /**
         * A null or empty allergen list yields null. Otherwise each translated allergen becomes a
         * bulleted line, the lines are concatenated, and the regex removes only the final run of
         * newlines, e.g. "a\n\nb\n\n" becomes "a\n\nb".
         */
        val allergensString =
            params.additivesAllergens?.allergens?.takeIf { allergenList -> allergenList.isNotEmpty() }
                ?.map { allergen ->
                    val translatedAllergen = AdditivesAllergensTranslatedText(allergen).text
                    translatedAllergen.toBulletedItemWithNextLine()
                }
                ?.joinToString(separator = "")?.replace(Regex("\\n+$"), "")
        /**
         * Missing data counts as unverified, which selects the plain InfoSection below.
         */
        val allergensVerified = params.additivesAllergens?.allergensVerified ?: false

        val additivesString: String? =
            params.additivesAllergens?.additives?.takeIf { additives ->
                additives.isNotEmpty()
            }?.let { additivesList ->
                val unfilteredAdditivesList = mutableListOf<String>()
                additivesList.forEach { additive ->
                    // Only one "new_10" variant is shown: new_10_1 first, then new_10_2, then plain new_10
                    if (additive.startsWith("new_10")) {
                        // The contains checks look at the whole input list, so the outcome doesn't
                        // depend on order. For example, ["new_10", "new_10_2"] keeps only
                        // new_10_2, and ["new_10_2", "new_10", "new_10_1"] keeps only new_10_1.
                        // Any other code beginning with "new_10" matches none of the three checks
                        // and is not added.
                        if (additive == "new_10" && !additivesList.contains("new_10_1") && !additivesList.contains(
                                "new_10_2"
                            )
                        ) {
                            val translatedAdditive = AdditivesAllergensTranslatedText(additive).text
                            unfilteredAdditivesList.add(translatedAdditive)
                        } else if (additive == "new_10_1") {
                            val translatedAdditive = AdditivesAllergensTranslatedText(additive).text
                            unfilteredAdditivesList.add(translatedAdditive)
                        } else if (additive == "new_10_2" && !additivesList.contains("new_10_1")) {
                            val translatedAdditive = AdditivesAllergensTranslatedText(additive).text
                            unfilteredAdditivesList.add(translatedAdditive)
                        }
                    } else {
                        val translatedAdditive = AdditivesAllergensTranslatedText(additive).text
                        unfilteredAdditivesList.add(translatedAdditive)
                    }
                }
                // If every code was dropped by the new_10 rules, takeIf gives null and no
                // additives section is shown. Otherwise the text is bulleted and trimmed the same
                // way as the allergens.
                return@let unfilteredAdditivesList.takeIf { list ->
                    list.isNotEmpty()
                }?.map { unfilteredAdditive ->
                    unfilteredAdditive.toBulletedItemWithNextLine()
                }?.joinToString(separator = "")?.replace(Regex("\\n+$"), "")
            }

        if (!additivesString.isNullOrEmpty()) {
            groceryItemUiModels.add(
                GroceryDetailsListItemUiModel.InfoSection(
                    textProvider.get(T.menu.info.aa_additives),
                    additivesString
                )
            )
        }

        if (!allergensString.isNullOrEmpty()) {
            // A verified section carries a third string, the "verified by restaurant" label,
            // alongside the title and the bulleted list.
            if (allergensVerified) {
                groceryItemUiModels.add(
                    GroceryDetailsListItemUiModel.VerifiedInfoSection(
                        textProvider.get(T.menu.info.aa_allergens),
                        allergensString,
                        textProvider.get(T.menu.info.allergens_verified_by_restaurant)
                    )
                )
            } else {
                groceryItemUiModels.add(
                    GroceryDetailsListItemUiModel.InfoSection(
                        textProvider.get(T.menu.info.aa_allergens),
                        allergensString
                    )
                )
            }
        }

        if (!nutritionsString.isNullOrEmpty()) {
            groceryItemUiModels.add(
                GroceryDetailsListItemUiModel.InfoSection(
                    textProvider.get(T.menu.info.nutrition_title),
                    nutritionsString
                )
            )
        }

        /**
         * The same text serves as the disclaimer title and replaces the "$mailaddress" placeholder
         * in the content. The backslash keeps Kotlin from treating $mailaddress as a template, so
         * the literal placeholder is matched.
         */
        val disclaimerTitle =
            textProvider.get(T.menu.info.disclaimer_cs_name)

        val disclaimerContent =
            textProvider.get(T.groceries.Item_detail_sheet.disclaimer_food_saftey)
                .replace(
                    oldValue = "\$mailaddress",
                    newValue = disclaimerTitle
                )
                .replace("\$restaurant", params.partnerName)

        /**
         * Added unconditionally, so the returned list always holds at least this one entry.
         */
        groceryItemUiModels.add(
            GroceryDetailsListItemUiModel.Disclaimer(
                disclaimerTitle,
                disclaimerContent,
                params.country.customerSupportEmail
            )
        )

        return groceryItemUiModels
    }
}
