/*
 * Holds the state behind the assistant overview screen and turns user actions into one-shot events
 * for its host. setArguments must run before init or any action, because those read lateinit
 * fields, and reading an unset lateinit throws UninitializedPropertyAccessException. init posts
 * Loading, fetches the assistant content, tracks analytics, then lets the UI mapper build Success
 * or Error, passing lambdas that route clicks back into openDetailScreen, contactUs and
 * openHelpCenter. Every write goes through the mutable() cast, and each emission is posted from a
 * viewModelScope coroutine.
 */
package com.telvinor.support.assistant.screen.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.helpcenter.GetHelpCenterUrl
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonsDomainModel
import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession
import com.telvinor.android.usecase.GetAssistantContent
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor
import com.telvinor.support.assistant.mapper.AssistantActionUiMapper
import com.telvinor.support.assistant.model.AssistantActionUiModel
import com.telvinor.support.assistant.screen.overview.mapper.AssistantOverviewUiMapper
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AssistantOverviewViewModel @Inject constructor(
    private val getCountry: GetCountry,
    private val getAssistantContent: GetAssistantContent,
    private val getHelpCenterUrl: GetHelpCenterUrl,
    private val getLastChatSession: GetLastChatSession,
    private val updateLastChatSession: UpdateLastChatSession,
    private val getZendeskConfiguration: GetZendeskConfiguration,
    private val getLanguage: GetLanguage,
    private val analyticsInteractor: AssistantAnalyticsInteractor,
    private val uiMapper: AssistantOverviewUiMapper,
    private val actionMapper: AssistantActionUiMapper
) : ViewModel() {

    /**
     * The lateinit fields below are filled only by setArguments.
     */
    private lateinit var referralScreen: String
    /**
     * Stays false unless setArguments passes true; it is forwarded to the contact-us mapping.
     */
    private var isScooberRestaurant: Boolean = false
    internal lateinit var orderNumber: String
    private lateinit var orderIdentifier: String
    private lateinit var userFullName: String
    private lateinit var userEmail: String
    private lateinit var restaurantId: String

    /**
     * Built as a MutableLiveData so mutable() can write to it, but exposed as LiveData; it holds
     * no value until init posts Loading.
     */
    val uiModel: LiveData<AssistantOverviewUiModel> =
        MutableLiveData()

    /**
     * These are built as SingleLiveEvent and written through mutable(), which throws
     * IllegalStateException unless the instance is a MutableLiveData.
     */
    val close: LiveData<Unit> = SingleLiveEvent()
    val navigateToDetailScreen: LiveData<AssistantContactReasonsDomainModel> = SingleLiveEvent()
    val actionUiModel: LiveData<AssistantActionUiModel> = SingleLiveEvent()

    /**
     * Stores the order and user details that every later call reads; call it once before init.
     */
    fun setArguments(
        orderNumber: String,
        orderIdentifier: String,
        userFullName: String,
        userEmail: String,
        referralScreen: String,
        restaurantId: String,
        isScooberRestaurant: Boolean
    ) {
        this.orderNumber = orderNumber
        this.orderIdentifier = orderIdentifier
        this.userFullName = userFullName
        this.userEmail = userEmail
        this.referralScreen = referralScreen
        this.restaurantId = restaurantId
        this.isScooberRestaurant = isScooberRestaurant
        // Gives the analytics interactor the order number before init sends any tracking calls.
        analyticsInteractor.init(orderNumber)
    }

    fun init() {
        // Loading is posted before the coroutine starts, so the screen leaves its empty state
        // right away.
        uiModel.mutable().postValue(AssistantOverviewUiModel.Loading)

        viewModelScope.launch {
            val parameters = GetAssistantContent.Parameters(
                orderNumber = orderNumber,
                orderIdentifier = orderIdentifier,
                userFullName = userFullName,
                userEmail = userEmail
            )
            // Any non-success result collapses to null here, and that null is still handed to the
            // click tracker and to the mapper.
            val result = getAssistantContent.execute(parameters).getSuccessValueOrNull()

            // The seen event is sent only when content loaded, while the click event below is sent
            // in every case, with null order fields when loading failed.
            result?.let {
                trackHasSeenAssistant(it)
            }

            trackHasClickedCustomerSupportLinkToAssistant(result)

            // The three lambdas become the callbacks inside the mapped model, so taps on the
            // screen come back as openDetailScreen, contactUs or openHelpCenter.
            val uiModel = uiMapper.map(result,
                { contactReasonsDomainModel: AssistantContactReasonsDomainModel ->
                    openDetailScreen(
                        contactReasonsDomainModel
                    )
                },
                {
                    contactUs()
                },
                {
                    openHelpCenter()
                })
            // Only Error and Success send a presentation event; any other mapped type sends
            // nothing.
            when (uiModel) {
                is AssistantOverviewUiModel.Error ->
                    analyticsInteractor.onErrorScreenPresentation()

                is AssistantOverviewUiModel.Success ->
                    analyticsInteractor.onContactReasonsListPresentation()

                else -> Unit
            }
            // The qualified this is needed because the local val uiModel shadows the property of
            // the same name.
            this@AssistantOverviewViewModel.uiModel.mutable().postValue(uiModel)
        }
    }

    /**
     * Emits Unit on the close event so the host can dismiss the screen.
     */
    fun close() {
        viewModelScope.launch {
            close.mutable().postValue(Unit)
        }
    }

    /**
     * Logs the selected reason's name, then emits the reason as the navigation target.
     */
    internal fun openDetailScreen(item: AssistantContactReasonsDomainModel) {
        viewModelScope.launch {
            analyticsInteractor.onContactReasonSelected(item.name)
            navigateToDetailScreen.mutable().postValue(item)
        }
    }

    /**
     * Posts null to clear the last navigation target, so observers of navigateToDetailScreen must
     * accept null.
     */
    fun clearNavigationData() {
        viewModelScope.launch {
            navigateToDetailScreen.mutable().postValue(null)
        }
    }

    /**
     * The click is tracked before the URL is fetched, so it is logged even when no URL arrives;
     * when the fetch fails, no action is posted.
     */
    internal fun openHelpCenter() {
        viewModelScope.launch {
            analyticsInteractor.onErrorScreenVisitHelpCenterClicked()
            val result = getHelpCenterUrl.execute().successValue()
            result?.let {
                actionUiModel.mutable().postValue(actionMapper.mapHelpCenterUiModel(it))
            }
        }
    }

    /**
     * The Zendesk configuration and the last chat session each become null on failure. Only a
     * missing configuration stops the action; a null session is passed on to the mapper.
     */
    internal fun contactUs() {
        viewModelScope.launch {
            val zendeskConfigurationResult =
                getZendeskConfiguration.execute().getSuccessValueOrNull()
            val chatSessionResult = getLastChatSession.execute().getSuccessValueOrNull()
            // Both casts assume getLanguage returns a Success holding a Language; any other result
            // throws ClassCastException inside the coroutine.
            val languageIso = ((getLanguage.execute() as TResult.Success<*>).value as Language).iso
            zendeskConfigurationResult?.let {
                analyticsInteractor.onErrorScreenContactUsClicked(false)
                actionUiModel.mutable().postValue(
                    actionMapper.mapContactUsUiModel(
                        it, orderNumber, chatSessionResult, isScooberRestaurant, languageIso
                    )
                )
            }
        }
    }

    /**
     * Builds an email action from the order number and the country's customer support email, using
     * the same Success casts as the language lookup.
     */
    fun fallbackToEmail() {
        viewModelScope.launch {
            actionUiModel.mutable().postValue(
                actionMapper.mapEmailSupportUiModel(
                    orderNumber,
                    ((getCountry.execute() as TResult.Success<*>).value as Country).customerSupportEmail
                )
            )
        }
    }

    /**
     * Null tags store nothing; otherwise the session saved pairs the current order number with
     * these tags.
     */
    fun onNewChatSession(tags: List<String>?) {
        viewModelScope.launch {
            tags?.let {
                updateLastChatSession.execute(
                    UpdateLastChatSession.Parameters(
                        ChatSessionDomainModel(
                            orderNumber, it
                        )
                    )
                )
            }
        }
    }

    /**
     * Sends the referral screen plus the order type, status and ETA flag, each null when result is
     * null.
     */
    private fun trackHasClickedCustomerSupportLinkToAssistant(result: AssistantDomainModel?) {
        analyticsInteractor.trackHasClickedCustomerSupportLinkToAssistant(
            referralScreen,
            result?.orderType,
            result?.orderStatus,
            result?.etaExceeded
        )
    }

    /**
     * Reports how many contact reasons came back, and the order status.
     */
    private fun trackHasSeenAssistant(result: AssistantDomainModel?) {
        analyticsInteractor.trackHasSeenAssistant(
            result?.contactReasons?.size,
            result?.orderStatus
        )
    }
}

/**
 * The exposed LiveData fields are backed by mutable instances; this gives write access to them.
 * Casts rather than wraps, so a LiveData that is not a MutableLiveData throws
 * IllegalStateException.
 */
fun <T> LiveData<T>.mutable(): MutableLiveData<T> =
    this as? MutableLiveData<T>
        ?: throw IllegalStateException("this LiveData is not mutable")
