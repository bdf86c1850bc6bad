/*
 * Builds one FeesInfoUiModel for the DSA fee bottom sheet from restaurant, delivery details, menu,
 * order mode, country, language and a feature flag. load() starts a coroutine, calls each use case
 * one after another, hands all results to FeesInfoUiMapper and posts the mapped model to feesInfo.
 */
package com.telvinor.android.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.menu.usecase.GetMenu
import com.telvinor.android.menu.uimapper.FeesInfoUiMapper
import com.telvinor.android.menu.uimodel.FeesInfoUiModel
import com.telvinor.android.optimizely.usecase.IsBasketDsaFeeTransparencyEnabled
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetRestaurant
import com.telvinor.android.util.successValue
import javax.inject.Inject
import kotlinx.coroutines.launch

class DsaFeeBottomSheetViewModel @Inject constructor(
    dispatchers: CoroutineContextProvider,
    private val getCountry: GetCountry,
    private val getDeliveryDetails: GetDeliveryDetails,
    private val getLanguage: GetLanguage,
    private val getOrderMode: GetOrderMode,
    private val getRestaurant: GetRestaurant,
    private val getMenu: GetMenu,
    private val feesInfoUiMapper: FeesInfoUiMapper,
    private val isBasketDsaFeeTransparencyEnabled: IsBasketDsaFeeTransparencyEnabled,
) : BaseViewModel(dispatchers) {

    /**
     * Exposed as read-only LiveData and written only by load(), so observers see no value until
     * the first load finishes.
     */
    val feesInfo: LiveData<FeesInfoUiModel> = MutableLiveData()

    fun load() {
        launch {
            val restaurant = getRestaurant.execute().getSuccessValueOrNull()
            // Delivery details are fetched only when the restaurant and its id are non-null;
            // otherwise the mapper receives null for them.
            val deliveryDetails = restaurant?.id?.let { id ->
                getDeliveryDetails.execute(GetDeliveryDetails.Parameters(id)).successValue()
            }
            val menu = getMenu.execute().getSuccessValueOrNull()
            val orderMode = getOrderMode.execute().value
            val country = (getCountry.execute() as TResult.Success).value
            val language = (getLanguage.execute() as TResult.Success).value
            // This flag value is what the mapper receives as isDsaEnabled.
            val shouldShowRedCross = isBasketDsaFeeTransparencyEnabled.execute().value

            // postValue can be called from a background dispatcher; each call to load() posts a
            // freshly mapped model.
            feesInfo.mutable().postValue(
                feesInfoUiMapper.mapFromDomain(
                    FeesInfoUiMapper.Parameters(
                        menu = menu,
                        restaurant = restaurant,
                        deliveryDetails = deliveryDetails,
                        orderMode = orderMode,
                        country = country,
                        language = language,
                        isDsaEnabled = shouldShowRedCross,
                    ),
                ),
            )
        }
    }
}
