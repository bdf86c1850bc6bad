/*
 * Builds the contact-support screen state and records support-link analytics for one order
 * context. The screen first passes order, user, restaurant and referral details through
 * setArguments. startCustomerSupport then posts Loading and gathers the last chat session,
 * language, restaurant, support type and country. It asks CustomerSupportUiMapper for the UI model
 * and posts that as Success. fallbackToEmail rebuilds the model without contact configuration or
 * chat details, and onNewChatSession records a chat click and stores the session tags; every
 * analytics call reads the stored orderReference and referralScreen, so setArguments must run
 * first.
 */
package com.telvinor.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.partnertype.GetPartnerType
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.restaurant.model.DeliveryType
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetSupportType
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.support.mapper.CustomerSupportUiMapper
import com.telvinor.support.model.CustomerSupportUiModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactSupportViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    private val dispatchers: CoroutineContextProvider,
    private val getSupportType: GetSupportType,
    private val getLastChatSession: GetLastChatSession,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val updateLastChatSession: UpdateLastChatSession,
    private val customerSupportUiMapper: CustomerSupportUiMapper,
    private val getPartnerType: GetPartnerType,
    private val getLanguage: GetLanguage
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Receives Loading and then Success from startCustomerSupport, or a single Success from
     * fallbackToEmail; no error state is posted from this class.
     */
    val customerSupportUiModel: LiveData<UiState<CustomerSupportUiModel>> = SingleLiveEvent()

    /**
     * Holds the orderNumber argument and is used for tracking, the email fallback and saved chat
     * sessions, while startCustomerSupport hands orderIdentifier to the mapper instead.
     */
    var orderReference: String? = null
    var orderIdentifier: String? = null
    var userFullName: String? = null
    var userEmail: String? = null
    var restaurantId: String? = null
    var orderMode: String? = null
    /**
     * Reading this before setArguments has run throws UninitializedPropertyAccessException, and
     * every tracking call reads it.
     */
    lateinit var referralScreen: AnalyticsClickedSupportLink.ReferralScreen

    fun setArguments(
        orderNumber: String?,
        orderIdentifier: String?,
        userFullName: String?,
        userEmail: String?,
        restaurantId: String?,
        orderMode: String?,
        referralScreen: AnalyticsClickedSupportLink.ReferralScreen
    ) {
        this.orderReference = orderNumber
        this.orderIdentifier = orderIdentifier
        this.userFullName = userFullName
        this.userEmail = userEmail
        this.restaurantId = restaurantId
        this.referralScreen = referralScreen
        this.orderMode = orderMode
    }

    fun startCustomerSupport() {
        viewModelScope.launch {
            customerSupportUiModel.mutable().postValue(UiState.Loading())
            // A missing or failed lookup gives null, which the mapper receives as having no
            // previous chat.
            val lastActiveSession = getLastChatSession.execute().successValueOrNull
            val language = (getLanguage.execute() as TResult.Success).value

            // Stays null when restaurantId is null or the fetch does not succeed, so the Scoober
            // check below is false; for example, with no restaurantId the mapper gets
            // isScooberRestaurant = false.
            val restaurant = withContext(dispatchers.io) {
                restaurantId?.let {
                    getMenuAndRestaurant.execute(
                        GetMenuAndRestaurant.Parameters(it)
                    ).successValue()?.restaurant
                }
            }
            // A failed lookup yields null, the same contact configuration that fallbackToEmail
            // passes explicitly.
            val supportType = withContext(dispatchers.io) {
                getSupportType.execute(
                    GetSupportType.Parameters(
                        orderNumber = orderReference,
                        restaurantId = restaurantId,
                        orderMode = orderMode
                    )
                ).successValueOrNull
            }

            val countryIsoCode = getCountry()
            val uiModel = customerSupportUiMapper.mapToUiModel(
                orderReference = orderIdentifier,
                contactConfiguration = supportType,
                lastChatDetails = lastActiveSession,
                isScooberRestaurant = restaurant?.deliveryType == DeliveryType.SCOOBER,
                country = countryIsoCode,
                languageIso = language.iso,
            )

            customerSupportUiModel.mutable().postValue(UiState.Success(data = uiModel))

            // Only the email outcome is tracked here, with a fixed error text; chat clicks are
            // tracked separately through onNewChatSession.
            if (uiModel is CustomerSupportUiModel.EmailSupportUiModel) {
                trackHasClickedCustomerSupportLink(
                    supportType = AnalyticsClickedSupportLink.SupportType.EMAIL,
                    zendeskSessionError = "Assistant and Zendesk chat not available"
                )
            }
        }
    }

    /**
     * Posts an email model built with no contact configuration, no chat history and the Scoober
     * flag false, then tracks an email click that carries errorMessage, which may be null.
     */
    fun fallbackToEmail(errorMessage: String? = null) {
        launch {
            val language = (getLanguage.execute() as TResult.Success).value
            val countryIsoCode = getCountry()

            val uiModel = customerSupportUiMapper.mapToUiModel(
                orderReference = orderReference,
                contactConfiguration = null,
                lastChatDetails = null,
                isScooberRestaurant = false,
                country = countryIsoCode,
                languageIso = language.iso,
            )
            customerSupportUiModel.mutable().postValue(UiState.Success(data = uiModel))

            trackHasClickedCustomerSupportLink(
                supportType = AnalyticsClickedSupportLink.SupportType.EMAIL,
                zendeskSessionError = errorMessage
            )
        }
    }

    /**
     * Tracks the chat click on every call, but saves a session with the current orderReference
     * only when tags is non-null; a null list skips the update.
     */
    fun onNewChatSession(tags: List<String>?) {
        viewModelScope.launch {
            trackHasClickedCustomerSupportLink(AnalyticsClickedSupportLink.SupportType.CHAT)
            tags?.let {
                updateLastChatSession.execute(
                    UpdateLastChatSession.Parameters(
                        ChatSessionDomainModel(
                            orderNumber = orderReference,
                            tags = tags
                        )
                    )
                )
            }
        }
    }

    private fun trackHasClickedCustomerSupportLink(
        supportType: AnalyticsClickedSupportLink.SupportType,
        zendeskSessionError: String? = null
    ) {
        // Partner type is fetched when the event is built and becomes null if that call fails, so
        // the other fields are still passed along.
        launch {
            trackingManager.trackHasClickedCustomerSupportLink(
                analyticsEventTitle = analyticsTitleManager.hasClickedCustomerSupportLink,
                orderId = orderReference,
                referralScreen = referralScreen,
                supportType = supportType,
                errorValue = zendeskSessionError,
                partnerType = getPartnerType.execute().successValueOrNull,
            )
        }
    }
}
