/*
 * Backs the restaurant reviews screen. loadInitialData stores the restaurant id and name and, when
 * the DSA content report flag is on, fetches the base customer service URL in a coroutine.
 * loadReviewDeclaration posts a declaration model only when the omnibus flag is on and the country
 * lookup yields a platform name. generateDsaReportContactUrl combines the cached URL with the
 * stored restaurant fields. It posts an error when that fetch was skipped, has not finished or
 * failed.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.activity.content.aboutrestaurant.reviews.mapper.ReviewDeclarationUiMapper
import com.telvinor.android.activity.content.aboutrestaurant.reviews.model.ReviewDeclarationUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.DsaReportTopic
import com.telvinor.android.common.DsaReportUrlMapper
import com.telvinor.android.common.DsaReportUrlParams
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.customerservice.model.CustomerServiceUrl
import com.telvinor.android.domain.customerservice.usecase.GetBaseCustomerServiceUrl
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject
import kotlinx.coroutines.launch

class RestaurantReviewsViewModel @Inject constructor(
    private val omnibusEnabled: IsOmnibusEnabled,
    private val getCountry: GetCountry,
    private val isDsaContentReport: IsDsaContentReportEnabled,
    private val getBaseCustomerServiceUrl: GetBaseCustomerServiceUrl,
    private val reviewDeclarationUiMapper: ReviewDeclarationUiMapper,
    private val dsaReportUrlMapper: DsaReportUrlMapper,
    dispatchers: CoroutineContextProvider
) :
    BaseViewModel(dispatchers) {

    val showReviewDeclarationDialog: LiveData<ReviewDeclarationUiModel> = MutableLiveData()
    val dsaReportContactUrl: LiveData<UiState<String>> = SingleLiveEvent()

    /**
     * Assigned only in loadInitialData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var restaurantName: String
    lateinit var restaurantId: String
    /**
     * Stays null when the DSA flag is off or the fetch result is not a success, and that sends
     * report requests down the error branch.
     */
    private var customerServiceUrl: CustomerServiceUrl? = null

    fun loadInitialData(restaurantId: String, restaurantName: String) {
        this.restaurantId = restaurantId
        this.restaurantName = restaurantName

        // The flag is read synchronously, so the decision is fixed at load time even if the flag
        // changes later.
        if (isDsaContentReport.execute().value) {
            launch {
                customerServiceUrl = getBaseCustomerServiceUrl.execute().getSuccessValueOrNull()
            }
        }
    }

    /**
     * Uses this argument rather than the stored restaurantName field, so it may be called before
     * loadInitialData.
     */
    fun loadReviewDeclaration(restaurantName: String) {
        launch {
            if (omnibusEnabled.execute().value) {
                // If the country result is not a success or has no platform name, nothing is
                // posted and no dialog appears.
                getCountry.execute().getSuccessValueOrNull()?.platformName?.let { brandName ->
                    showReviewDeclarationDialog.mutable().postValue(
                        reviewDeclarationUiMapper.map(
                            brandName = brandName,
                            restaurantName = restaurantName
                        )
                    )
                }
            }
        }
    }

    fun generateDsaReportContactUrl(identifier: String) {
        // A non-null URL implies loadInitialData already ran, so restaurantId and restaurantName
        // are initialized when read here.
        customerServiceUrl?.let {
            dsaReportContactUrl
                .mutable()
                .postValue(
                    UiState.Success(
                        dsaReportUrlMapper.map(
                            it.url,
                            DsaReportUrlParams(
                                DsaReportTopic.REVIEW,
                                restaurantId,
                                restaurantName,
                                identifier
                            )
                        )
                    )
                )
        } ?: dsaReportContactUrl.mutable().postValue(UiState.Error())
    }
}
