/*
 * Builds the additives-and-allergens screen for one menu item. A single coroutine started by init
 * loads the contact link, the menu and restaurant, and the country. It posts the optional report
 * link and the customer-support model, then posts a skeleton list while the additives and
 * allergens load. When that load succeeds, processData turns the result into ordered rows of
 * headers and texts. restaurantPhoneNumber is shared state: init sets it before the skeleton is
 * built, and both createSkeletonList and processData read it, so the warning row shows in the
 * placeholder and in the final list.
 */
package com.telvinor.android.additivesallergens

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.additivesallergens.info.AdditivesAllergensInfo
import com.telvinor.android.additivesallergens.uimapper.CustomerSupportUiMapper
import com.telvinor.android.additivesallergens.uimodel.AdditivesAllergensHeader
import com.telvinor.android.additivesallergens.uimodel.AdditivesAllergensHeaderSkeleton
import com.telvinor.android.additivesallergens.uimodel.AdditivesAllergensItemSkeleton
import com.telvinor.android.additivesallergens.uimodel.AdditivesAllergensRow
import com.telvinor.android.additivesallergens.uimodel.AdditivesAllergensText
import com.telvinor.android.additivesallergens.uimodel.AdditivesAllergensTranslatedText
import com.telvinor.android.additivesallergens.uimodel.AdditivesAllergensWarningRow
import com.telvinor.android.additivesallergens.uimodel.AllergensVerifiedByText
import com.telvinor.android.additivesallergens.uimodel.CustomerSupportUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.DsaReportTopic
import com.telvinor.android.common.DsaReportUrlMapper
import com.telvinor.android.common.DsaReportUrlParams
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.customerservice.usecase.GetBaseCustomerServiceUrl
import com.telvinor.android.domain.customerservice.usecase.GetProductInformationContactUrl
import com.telvinor.android.optimizely.usecase.IsAllergenWarningEnabled
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetAdditivesAllergens
import com.telvinor.android.usecase.GetMenuAndRestaurant
import javax.inject.Inject
import kotlinx.coroutines.launch

class AdditivesAllergensViewModel @Inject constructor(
    private val getAdditivesAllergens: GetAdditivesAllergens,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val isAllergenWarningEnabled: IsAllergenWarningEnabled,
    private val getProductInformationContactUrl: GetProductInformationContactUrl,
    private val getCountry: GetCountry,
    private val customerSupportUiMapper: CustomerSupportUiMapper,
    private val getBaseCustomerServiceUrl: GetBaseCustomerServiceUrl,
    private val dsaReportUrlMapper: DsaReportUrlMapper,
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel(countryRepository, languageRepository, coroutineContextProvider) {

    /**
     * Each LiveData is exposed read-only and written through mutable() inside this class, always
     * with postValue because the writes happen in the coroutine.
     */
    val title: LiveData<String> = MutableLiveData()
    val list: LiveData<UiState<List<AdditivesAllergensRow>>> = MutableLiveData()
    val customerSupport: LiveData<CustomerSupportUiModel> = MutableLiveData()
    /**
     * Posted only when info.showReport is true and a restaurant was loaded, so observers may never
     * receive a value.
     */
    val dsaReportContactUrl: LiveData<UiState<String>> = MutableLiveData()

    /**
     * Non-null only when the allergen warning flag is enabled, and then only if the restaurant has
     * a contact number; it decides whether a warning row is added.
     */
    var restaurantPhoneNumber: String? = null

    fun init(info: AdditivesAllergensInfo) {
        title.mutable().postValue(info.itemTitle)

        // The steps run one after another, so a slow call delays every later post.
        launch {
            val contactUrl = getProductInformationContactUrl.execute().getSuccessValueOrNull()
            // Skips any cache so the restaurant name, id and phone come from a fresh load; on
            // failure menuRestaurant is null and the later steps fall back to null values.
            val result = getMenuAndRestaurant.execute(useCachedDataIfAvailable = false)
            val menuRestaurant = result.successValue()
            val menuRestaurantRestaurant = menuRestaurant?.restaurant
            val country = (getCountry.execute() as TResult.Success<Country>).value
            // Needs the restaurant's id and name to build the report link, so without a restaurant
            // nothing is posted to dsaReportContactUrl.
            if (info.showReport && menuRestaurantRestaurant != null) {
                when (val dsaResult = getBaseCustomerServiceUrl.execute()) {
                    is TResult.Success -> {
                        val result = dsaReportUrlMapper.map(
                            dsaResult.value.url,
                            DsaReportUrlParams(
                                DsaReportTopic.MENU,
                                menuRestaurantRestaurant.id,
                                menuRestaurantRestaurant.name,
                                info.itemName,
                                info.itemCategory
                            )
                        )
                        dsaReportContactUrl.mutable().postValue(UiState.Success(result))
                    }

                    is TResult.Error -> {
                        // can't get dsa support page url
                        dsaReportContactUrl.mutable().postValue(UiState.Error())
                    }
                }
            }
            // Posted whether or not the contact link or restaurant loaded; the mapper receives
            // null for whichever one is missing.
            customerSupport.mutable().postValue(
                customerSupportUiMapper.mapToUiModel(
                    contactUrl?.url,
                    menuRestaurantRestaurant?.name,
                    country
                )
            )
            // Must run before createSkeletonList, because the skeleton checks
            // restaurantPhoneNumber for its leading warning placeholder.
            val enabled = isAllergenWarningEnabled.execute().getSuccessValueOrNull()
            if (enabled == true) {
                restaurantPhoneNumber = menuRestaurantRestaurant?.contactPhoneNumber
            }
            // The placeholder rows stay visible until the additives call returns; after that the
            // list becomes Success or Error.
            list.mutable().postValue(UiState.Loading(createSkeletonList()))
            val params = GetAdditivesAllergens.Parameters(info.itemId, info.itemIsProductSize)
            when (val additivesAllergensResult = getAdditivesAllergens.execute(params)) {
                is TResult.Success -> {
                    processData(additivesAllergensResult.value, info.itemNutritionFacts)
                }

                is TResult.Error -> {
                    list.mutable().postValue(UiState.Error())
                }
            }
        }
    }

    /**
     * Example: with a phone number set, and random item counts of 3 and 5, the list is item,
     * header, 3 items, header, 5 items, which is 11 rows; the total is always between 6 and 13.
     */
    private fun createSkeletonList(): List<AdditivesAllergensRow> {
        val skeletonList = mutableListOf<AdditivesAllergensRow>()
        if (restaurantPhoneNumber != null) {
            skeletonList.add(AdditivesAllergensItemSkeleton())
        }
        repeat(SKELETON_SECTION_COUNT) {
            // header
            skeletonList.add(AdditivesAllergensHeaderSkeleton())
            // items
            val itemsCount = SKELETON_RANGE.shuffled().first()
            repeat(itemsCount) {
                skeletonList.add(AdditivesAllergensItemSkeleton())
            }
        }
        return skeletonList
    }

    /**
     * Row order is fixed: warning, allergens header with its entries, verified note, additives
     * header with its entries, then nutrition facts. A null aa leaves only the warning and
     * nutrition rows.
     */
    private fun processData(
        aa: AdditivesAllergens?,
        nutritionFacts: String?
    ) {
        val rows = mutableListOf<AdditivesAllergensRow>()
        restaurantPhoneNumber?.let { phoneNumber ->
            rows.add(AdditivesAllergensWarningRow(phoneNumber))
        }
        // Headers are added only for non-empty lists, so an empty list adds no header.
        aa?.allergens?.takeIf { it.isNotEmpty() }?.let { allergens ->
            rows.add(AdditivesAllergensHeader.ALLERGENS)
            rows.addAll(allergens.map { AdditivesAllergensTranslatedText(it) })
        }
        // Added even when there are no allergens, so this note can appear without an allergens
        // header above it.
        if (aa?.allergensVerified == true) {
            rows.add(AllergensVerifiedByText())
        }
        // Example: ["new_10", "new_10_1", "new_10_2", "E100"] gives the additives header, then
        // "new_10_1" and "E100". The bare id is dropped because "_1" exists, and "_2" is dropped
        // by the same check.
        aa?.additives?.takeIf { it.isNotEmpty() }?.let { additives ->
            rows.add(AdditivesAllergensHeader.ADDITIVES)
            // ROOT_ADDITIVE_ID and its suffixed variants collapse to one row, preferring the "_1"
            // variant, then "_2", then the bare id. Any other prefix match such as "new_100"
            // is listed as it is.
            additives.forEach { additive ->
                if (additive.startsWith(ROOT_ADDITIVE_ID)) {
                    // The bare id is kept only if neither suffixed variant is in the list.
                    if (additive == ROOT_ADDITIVE_ID) {
                        // skip '10' if they contain '10_1' or '10_2'
                        if (
                            !additives.contains(ROOT_ADDITIVE_ID + ADDITIVE_1_SUFFIX) &&
                            !additives.contains(ROOT_ADDITIVE_ID + ADDITIVE_2_SUFFIX)
                        ) {
                            rows.add(AdditivesAllergensTranslatedText(additive))
                        }
                    } else if (additive == ROOT_ADDITIVE_ID + ADDITIVE_1_SUFFIX) {
                        // '10_1' additive takes priority over '10_2'
                        rows.add(AdditivesAllergensTranslatedText(additive))
                    } else if (
                        additive == ROOT_ADDITIVE_ID + ADDITIVE_2_SUFFIX &&
                        !additives.contains(ROOT_ADDITIVE_ID + ADDITIVE_1_SUFFIX)
                    ) {
                        // '10_2' skipped if there is '10_1'
                        rows.add(AdditivesAllergensTranslatedText(additive))
                    } else if (additive != ROOT_ADDITIVE_ID + ADDITIVE_2_SUFFIX) {
                        // Here the additive is neither exactly "_1" nor "_2", such as "new_100";
                        // the guard drops "_2" when "_1" is also present.
                        rows.add(AdditivesAllergensTranslatedText(additive))
                    }
                } else {
                    rows.add(AdditivesAllergensTranslatedText(additive))
                }
            }
        }
        // Any non-null text adds the header, so an empty string gives a header with an empty text
        // row.
        nutritionFacts?.let {
            rows.add(AdditivesAllergensHeader.NUTRITION_FACTS)
            rows.add(AdditivesAllergensText(nutritionFacts))
        }
        list.mutable().postValue(UiState.Success(rows))
    }

    /**
     * SKELETON_RANGE is inclusive, so each placeholder section has 2 to 5 item rows, picked by
     * shuffling the range and taking the first value.
     */
    companion object {
        private const val SKELETON_SECTION_COUNT = 2
        private val SKELETON_RANGE = 2..5

        private const val ROOT_ADDITIVE_ID = "new_10"
        private const val ADDITIVE_1_SUFFIX = "_1"
        private const val ADDITIVE_2_SUFFIX = "_2"
    }
}
