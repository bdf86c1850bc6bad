/*
 * Loads a restaurant's details, payment methods, hygiene rating, impressum, fees and an optional
 * content-report contact URL, maps each through its UI mapper and publishes the results through
 * LiveData fields. loadRestaurantInfo does the full load once per successful attempt, guarded by
 * the initialized flag, while updateInformation refreshes only restaurant info and fees for a
 * given order mode. restaurantId must be assigned before either method runs, because both read it
 * inside their coroutines. Every result is delivered with postValue from inside a launched
 * coroutine.
 */
package com.telvinor.android.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.DsaReportTopic
import com.telvinor.android.common.DsaReportUrlMapper
import com.telvinor.android.common.DsaReportUrlParams
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.customerservice.usecase.GetBaseCustomerServiceUrl
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.menu.usecase.GetMenu
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.routing.usecase.GetRoute
import com.telvinor.android.menu.uimapper.FeesInfoUiMapper
import com.telvinor.android.menu.uimapper.HygieneRatingUiMapper
import com.telvinor.android.menu.uimapper.ImpressumUiMapper
import com.telvinor.android.menu.uimapper.PaymentMethodUiMapper
import com.telvinor.android.menu.uimapper.RestaurantInfoUiMapper
import com.telvinor.android.menu.uimodel.FeesInfoUiModel
import com.telvinor.android.menu.uimodel.HygieneRatingUiModel
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import com.telvinor.android.menu.uimodel.PaymentMethodUiModel
import com.telvinor.android.menu.uimodel.RestaurantInfoUiModel
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled
import com.telvinor.android.optimizely.usecase.IsMenuDsaFeeTransparencyEnabled
import com.telvinor.android.repositories.impressum.ImpressumRequestParameters
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetHygieneRating
import com.telvinor.android.usecase.GetImpressum
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetRestaurant
import com.telvinor.android.usecase.GetRestaurantPaymentMethods
import com.telvinor.android.util.successValue
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The dispatchers go to BaseViewModel, and the launch and mutable calls below are made on this
 * view model; the other dependencies are only read inside the two load methods.
 */
class RestaurantInfoViewModel @Inject constructor(
    dispatchers: CoroutineContextProvider,
    private val getImpressum: GetImpressum,
    private val getDeliveryDetails: GetDeliveryDetails,
    private val getHygieneRating: GetHygieneRating,
    private val getRestaurant: GetRestaurant,
    private val getPaymentMethods: GetRestaurantPaymentMethods,
    private val getServerTime: GetServerTime,
    private val getOrderMode: GetOrderMode,
    private val getRoute: GetRoute,
    private val getCountry: GetCountry,
    private val getLanguage: GetLanguage,
    private val getMenu: GetMenu,
    private val isDsaContentReportEnabled: IsDsaContentReportEnabled,
    private val getBaseCustomerServiceUrl: GetBaseCustomerServiceUrl,
    private val impressumUiMapper: ImpressumUiMapper,
    private val hygieneRatingUiMapper: HygieneRatingUiMapper,
    private val restaurantInfoUiMapper: RestaurantInfoUiMapper,
    private val paymentMethodsUiMapper: PaymentMethodUiMapper,
    private val feesInfoUiMapper: FeesInfoUiMapper,
    private val dsaReportUrlMapper: DsaReportUrlMapper,
    private val isMenuDsaFeeTransparencyEnabled: IsMenuDsaFeeTransparencyEnabled
) : BaseViewModel(dispatchers) {

    /**
     * Each public field is typed read-only but created as a MutableLiveData or SingleLiveEvent,
     * and this class writes to it only through mutable(...).
     */
    val restaurantInfo: LiveData<RestaurantInfoUiModel?> = MutableLiveData()
    val feesInfo: LiveData<FeesInfoUiModel> = MutableLiveData()
    val paymentMethods: LiveData<List<PaymentMethodUiModel>> = MutableLiveData()
    val hygieneRating: LiveData<HygieneRatingUiModel?> = MutableLiveData()
    val impressum: LiveData<ImpressumUiModel> = MutableLiveData()
    /**
     * Posted only when the content-report flag is on: Error when the base customer-service URL
     * fails, otherwise Success with the mapped report URL.
     */
    val dsaReportContactUrl: LiveData<UiState<String>> = SingleLiveEvent()
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so the owner
     * must set it before calling either load method.
     */
    lateinit var restaurantId: String

    /**
     * Set to true before launching, so calls made while a load is still running are ignored; reset
     * to false only when the restaurant or payment methods fail.
     */
    private var initialized = false

    fun loadRestaurantInfo() {
        if (!initialized) {
            initialized = true
            // Read once, before the coroutine starts; a failed result or any value other than true
            // counts as disabled.
            val isDsaContentReportFeatureEnabled = isDsaContentReportEnabled.execute().getSuccessValueOrNull() == true
            launch {
                val restaurant = getRestaurant.execute().getSuccessValueOrNull()
                val paymentMethodsList = getPaymentMethods.execute().getSuccessValueOrNull()
                // Only these two results are required; the impressum, rating, delivery details,
                // route and menu may each be null and are handed to their mappers as null.
                if (restaurant == null || paymentMethodsList == null) {
                    // allow a later call to retry loading
                    initialized = false
                    return@launch
                }
                val country = getCountry.execute().value
                val language = getLanguage.execute().value
                // A failed impressum lookup gives a null colophon rather than stopping the load.
                val colophon = getImpressum.execute(ImpressumRequestParameters(restaurantId)).successValue()?.colophon
                val rating = getHygieneRating.execute(GetHygieneRating.Parameters(restaurantId)).successValue()
                val deliveryDetails = getDeliveryDetails.execute(GetDeliveryDetails.Parameters(restaurantId)).successValue()
                val selectedOrderMode = getOrderMode.execute().value
                val serverTime = getServerTime.execute().value
                // getRoute is called only when both coordinates are present, so a restaurant with
                // latitude set but longitude null gets a null route with no call made; a failed
                // route lookup also gives null.
                val route = restaurant
                    .address
                    .run {
                        val lat = latitude
                        val lng = longitude
                        if (lat != null && lng != null) lat to lng else null
                    }
                    ?.let { getRoute.execute(GetRoute.Parameters(it)).getSuccessValueOrNull() }
                val menu = getMenu.execute().getSuccessValueOrNull()

                if (isDsaContentReportFeatureEnabled) {
                    when (val dsaReportUrlResult = getBaseCustomerServiceUrl.execute()) {
                        is TResult.Error -> {
                            mutable(dsaReportContactUrl).postValue(UiState.Error())
                        }
                        is TResult.Success -> {
                            // The URL is built from the fetched base URL, the SELLERS_INFORMATION
                            // topic, the restaurant name and restaurantId, which fills two of the
                            // parameter positions.
                            val dsaReportUrl = dsaReportUrlMapper.map(
                                dsaReportUrlResult.value.url,
                                DsaReportUrlParams(
                                    DsaReportTopic.SELLERS_INFORMATION,
                                    restaurantId,
                                    restaurant.name,
                                    restaurantId
                                )
                            )
                            mutable(dsaReportContactUrl).postValue(UiState.Success(dsaReportUrl))
                        }
                    }
                }
                // Posted on every completed load, even when the colophon is null; the country's
                // platform name and the restaurant email are always supplied.
                mutable(impressum).postValue(
                    impressumUiMapper.mapFromDomain(
                        ImpressumUiMapper.Parameters(
                            colophon,
                            country.platformName,
                            restaurant.email
                        )
                    )
                )
                // Posts null rather than skipping the update when no rating was returned.
                mutable(hygieneRating).postValue(rating?.let(hygieneRatingUiMapper::mapFromDomain))
                // Each domain payment method becomes one UI model paired with the country; an
                // empty list posts an empty list.
                mutable(paymentMethods).postValue(
                    paymentMethodsList.map {
                        paymentMethodsUiMapper.mapFromDomain(
                            PaymentMethodUiMapper.Parameters(
                                country,
                                it
                            )
                        )
                    }
                )
                // Uses the order mode stored at load time; updateInformation later replaces this
                // with a mode passed in by the caller.
                mutable(restaurantInfo).postValue(
                    restaurantInfoUiMapper.mapFromDomain(
                        RestaurantInfoUiMapper.Parameters(
                            country = country,
                            restaurant = restaurant,
                            orderMode = selectedOrderMode,
                            serverTime = serverTime,
                            route = route
                        )
                    )
                )
                // The fee-transparency flag is read here, when fees are posted, rather than
                // together with the content-report flag at the start.
                mutable(feesInfo).postValue(
                    feesInfoUiMapper.mapFromDomain(
                        FeesInfoUiMapper.Parameters(
                            menu = menu,
                            restaurant = restaurant,
                            deliveryDetails = deliveryDetails,
                            orderMode = selectedOrderMode,
                            country = country,
                            language = language,
                            isDsaEnabled = isMenuDsaFeeTransparencyEnabled.execute().value
                        )
                    )
                )
            }
        }
    }

    /**
     * Not guarded by initialized: each call launches its own coroutine, so overlapping calls post
     * in whatever order they finish. It touches only restaurantInfo and feesInfo, and it returns
     * silently when the restaurant fails, leaving earlier values in place.
     */
    fun updateInformation(orderMode: OrderMode) {
        launch {
            val restaurant = getRestaurant.execute().getSuccessValueOrNull() ?: return@launch
            val country = getCountry.execute().value
            val language = getLanguage.execute().value
            // Delivery details are fetched only for DELIVERY; any other mode passes null to the
            // fees mapper, unlike loadRestaurantInfo, which fetches them whatever the mode.
            val deliveryDetails = when (orderMode) {
                OrderMode.DELIVERY -> getDeliveryDetails.execute(GetDeliveryDetails.Parameters(restaurantId)).successValue()
                else -> null
            }
            val serverTime = getServerTime.execute().value
            // Same rule as the initial load: no route unless both coordinates are present and the
            // route lookup succeeds.
            val route = restaurant
                .address
                .run {
                    val lat = latitude
                    val lng = longitude
                    if (lat != null && lng != null) lat to lng else null
                }
                ?.let { getRoute.execute(GetRoute.Parameters(it)).getSuccessValueOrNull() }
            val menu = getMenu.execute().getSuccessValueOrNull()
            // Uses the orderMode argument instead of the stored order mode, so the info reflects
            // the caller's choice even if the stored mode differs.
            mutable(restaurantInfo)
                .postValue(
                    restaurantInfoUiMapper.mapFromDomain(
                        RestaurantInfoUiMapper.Parameters(
                            country = country,
                            restaurant = restaurant,
                            orderMode = orderMode,
                            serverTime = serverTime,
                            route = route
                        )
                    )
                )
            // Recomputed with the same inputs as the initial load, except that delivery details
            // depend on the mode passed in.
            mutable(feesInfo).postValue(
                feesInfoUiMapper.mapFromDomain(
                    FeesInfoUiMapper.Parameters(
                        menu = menu,
                        restaurant = restaurant,
                        deliveryDetails = deliveryDetails,
                        orderMode = orderMode,
                        country = country,
                        language = language,
                        isDsaEnabled = isMenuDsaFeeTransparencyEnabled.execute().value
                    )
                )
            )
        }
    }
}
