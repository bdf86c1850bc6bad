/*
 * Drives the assistant detail screen for one contact reason of an order. `setArguments` stores the
 * order data first, since `orderNumber` is `lateinit`. `init` then maps the domain model into
 * `uiModel`, passing this class's own methods as click callbacks. Each callback records an
 * analytics event and posts a one-shot action to `actionUiModel`: a contact form, Zendesk chat,
 * help center or phone call. Chat setup is prepared ahead by `setupZendeskCredentials` into
 * `zendeskSetupUiModel`, which `openChat` later forwards. Agent availability from
 * `setAgentsAvailability` is read only when `init` builds the UI model.
 */
package com.telvinor.support.assistant.screen.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.helpcenter.GetHelpCenterUrl
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonsDomainModel
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession
import com.telvinor.android.usecase.GetTokenLegacy
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor
import com.telvinor.support.assistant.mapper.AssistantActionUiMapper
import com.telvinor.support.assistant.model.AssistantActionUiModel
import com.telvinor.support.assistant.screen.detail.mapper.AssistantDetailUiMapper
import com.telvinor.support.assistant.screen.detail.model.AssistantDetailUiModel
import com.telvinor.support.assistant.screen.overview.mutable
import javax.inject.Inject
import kotlinx.coroutines.launch

class AssistantDetailViewModel @Inject constructor(
    private val getCountry: GetCountry,
    private val getHelpCenterUrl: GetHelpCenterUrl,
    private val getZendeskConfiguration: GetZendeskConfiguration,
    private val getLastChatSession: GetLastChatSession,
    private val updateLastChatSession: UpdateLastChatSession,
    private val getTokenLegacy: GetTokenLegacy,
    private val getLanguage: GetLanguage,
    private val analyticsInteractor: AssistantAnalyticsInteractor,
    private val actionMapper: AssistantActionUiMapper,
    private val uiMapper: AssistantDetailUiMapper
) : ViewModel() {

    /**
     * Exposed read-only, while writes go through `mutable()`; it becomes null after `previous()`,
     * so `callRestaurant` must not run after that.
     */
    val uiModel: LiveData<AssistantDetailUiModel?> = MutableLiveData<AssistantDetailUiModel?>()
    /**
     * Carries one-shot actions for the screen to perform, one per callback that completes.
     */
    val actionUiModel: LiveData<AssistantActionUiModel> = SingleLiveEvent<AssistantActionUiModel>()
    /**
     * Holds null when the Zendesk configuration lacks personal details or credentials.
     */
    val zendeskSetupUiModel: LiveData<AssistantActionUiModel.ContactUsUiModel.ZendeskChatUiModel?> =
        SingleLiveEvent<AssistantActionUiModel.ContactUsUiModel.ZendeskChatUiModel?>()
    val navigateUp: LiveData<Unit> = SingleLiveEvent<Unit>()
    /**
     * Nothing here writes it before `setAgentsAvailability`, so `init` falls back to false when it
     * has no value.
     */
    var isAgentAvailable: LiveData<Boolean> = SingleLiveEvent<Boolean>()

    private var isPhoneCallAvailable = true
    private var isScooberRestaurant = false
    /**
     * Recomputed in `init` from the first action's restaurant phone number.
     */
    private var isRestaurantNumberAvailable = true
    /**
     * Set only in `init`, and read by every callback, so calling `openContactForm` before `init`
     * throws.
     */
    private lateinit var contactReasonName: String
    private var zendeskCategory: String? = null

    /**
     * Set only in `setArguments`, and read by `onNewChatSession` and `setupZendeskCredentials`
     * inside their coroutines.
     */
    private lateinit var orderNumber: String

    fun setArguments(
        orderNumber: String,
        isPhoneCallAvailable: Boolean,
        isScooberRestaurant: Boolean,
    ) {
        this.orderNumber = orderNumber
        this.isPhoneCallAvailable = isPhoneCallAvailable
        this.isScooberRestaurant = isScooberRestaurant
        // Gives the analytics interactor the order number before any event is reported.
        analyticsInteractor.init(orderNumber)
    }

    fun init(domainModel: AssistantContactReasonsDomainModel) {
        contactReasonName = domainModel.name
        zendeskCategory = domainModel.zendeskCategory
        viewModelScope.launch {
            // Only the first action is checked, so an empty action list counts as no restaurant
            // number.
            isRestaurantNumberAvailable = domainModel.actions.firstOrNull()?.restaurantPhoneNumber != null

            analyticsInteractor.onContactReasonPresentation(
                contactReasonName,
                isRestaurantNumberAvailable
            )

            // `postValue` delivers asynchronously, so the callbacks see the new model only after
            // it lands on the main thread.
            uiModel.mutable().postValue(
                uiMapper.map(
                    model = domainModel,
                    isPhoneCallAvailable = isPhoneCallAvailable,
                    isLiveChatAvailable = isAgentAvailable.value ?: false,
                    openContactForm = ::openContactForm,
                    openChat = ::openChat,
                    callRestaurant = ::callRestaurant,
                    openHelpCenter = ::openHelpCenter
                )
            )
        }
    }

    fun previous() {
        viewModelScope.launch {
            // Signals navigation first, then clears the detail model.
            navigateUp.mutable().postValue(Unit)
            uiModel.mutable().postValue(null)
            analyticsInteractor.onContactReasonsListPresentation()
        }
    }

    private fun openChat() {
        viewModelScope.launch {
            // The second argument is true for chat and false in `openContactForm`.
            analyticsInteractor.onContactUsClicked(
                contactReasonName,
                true,
                isRestaurantNumberAvailable
            )
            // Forwards whatever chat setup is currently held, so `setupZendeskCredentials` must
            // have finished for a chat model to be sent.
            actionUiModel.mutable().postValue(zendeskSetupUiModel.value)
        }
    }

    fun openContactForm() {
        viewModelScope.launch {
            analyticsInteractor.onContactUsClicked(
                contactReasonName,
                false,
                isRestaurantNumberAvailable
            )
            // A null result or a failure leaves the token null, and an empty string is then passed
            // as the user token.
            val jwtToken = getTokenLegacy.execute()?.getSuccessValueOrNull()
            // Without a UI model or a contact URL, nothing is posted, although the analytics event
            // was already sent.
            val contactUsUrl = uiModel.value?.contactUsUrl ?: return@launch
            // The country is not used, the call only has to succeed
            getCountry.execute() as TResult.Success<*>
            // Reached only if `getCountry` returned `Success`; otherwise the cast throws and no
            // action is posted.
            actionUiModel.mutable().postValue(
                actionMapper.mapContactFormUiModel(
                    contactUsUrl = contactUsUrl,
                    userToken = jwtToken?.authToken.orEmpty(),
                )
            )
        }
    }

    private fun openHelpCenter() {
        viewModelScope.launch {
            analyticsInteractor.onVisitHelpCenterClicked(contactReasonName)
            // A failed help center lookup posts nothing.
            getHelpCenterUrl.execute().successValue()?.let {
                val actionUiModel = actionMapper.mapHelpCenterUiModel(it)
                // The qualified `this` is needed because the local `actionUiModel` shadows the
                // property.
                this@AssistantDetailViewModel.actionUiModel.mutable().postValue(actionUiModel)
            }
        }
    }

    private fun callRestaurant() {
        // Runs synchronously on the caller's thread, and the non-local return leaves without
        // logging analytics when there is no restaurant number.
        val restaurantNumber = uiModel.value!!.run {
            restaurantPhoneNumber ?: return@callRestaurant
        }
        viewModelScope.launch {
            analyticsInteractor.onCallRestaurantClicked(contactReasonName)
            actionUiModel.mutable().postValue(actionMapper.mapPhoneCallUiModel(restaurantNumber))
        }
    }

    fun onNewChatSession(tags: List<String>?) {
        viewModelScope.launch {
            // A null tag list leaves the stored last chat session unchanged.
            tags?.let { it ->
                updateLastChatSession.execute(
                    params = UpdateLastChatSession.Parameters(
                        session = ChatSessionDomainModel(
                            orderNumber = orderNumber,
                            tags = it
                        )
                    )
                )
            }
        }
    }

    fun setupZendeskCredentials() {
        viewModelScope.launch {
            // Failures here become null, and a null last session is passed on to the mapper.
            val lastChatSession = getLastChatSession.execute().getSuccessValueOrNull()
            val zendeskConfiguration = getZendeskConfiguration.execute().getSuccessValueOrNull()
            // The cast throws if the language lookup does not succeed, so nothing is posted.
            val languageIso = (getLanguage.execute() as TResult.Success<Language>).value.iso

            val zendeskPersonalDetails = zendeskConfiguration?.zendeskPersonalDetails
            val zendeskCredentials = zendeskConfiguration?.zendeskCredentials
            zendeskSetupUiModel.mutable().postValue(
                if (zendeskPersonalDetails != null && zendeskCredentials != null) {
                    actionMapper.mapZendeskChatUiModel(
                        orderNumber,
                        zendeskPersonalDetails,
                        zendeskCredentials,
                        lastChatSession,
                        isScooberRestaurant,
                        languageIso,
                        zendeskCategory,
                    )
                } else {
                    null
                }
            )
        }
    }
    /**
     * Only the next `init` reads this value.
     */
    fun setAgentsAvailability(available: Boolean) { isAgentAvailable.mutable().postValue(available) }
}
