/*
 * Picks the support channel to offer (assistant, chat or email) and returns it together with the
 * configurations behind that choice. execute reads the current language, then builds an assistant
 * configuration from a remote feature variable and a restaurant lookup, and a chat configuration
 * from another feature variable plus the stored personal details. Assistant takes priority over
 * chat, and chat over email. A feature variable equal to its default-constructed value is treated
 * as not configured.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskPersonalDetailsDomainModel
import com.telvinor.android.domain.support.configuration.model.AssistantConfigurationDomainModel
import com.telvinor.android.domain.support.configuration.model.SupportFlow
import com.telvinor.android.domain.support.configuration.model.SupportTypeDomainModel
import com.telvinor.android.domain.support.configuration.model.ZendeskConfigurationDomainModel
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.optimizely.feature.Assistant
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.ZendeskChat
import javax.inject.Inject

class GetSupportType @Inject constructor(
    private val getPersonalDetails: GetPersonalDetails,
    private val userRepository: UserRepository,
    private val languageRepository: LanguageRepository,
    private val restaurantRepository: RestaurantRepository,
    private val featureManager: FeatureManager,
) : ResultUseCase<GetSupportType.Parameters, SupportTypeDomainModel, CommonError> {

    /**
     * A null orderNumber marks the call as coming from the side menu. restaurantId and orderMode
     * must both be non-null for the assistant to be considered.
     */
    data class Parameters(val orderNumber: String?, val restaurantId: String?, val orderMode: String?)

    override suspend fun execute(params: Parameters): TResult<SupportTypeDomainModel, CommonError> {
        val language = languageRepository.getCurrentLanguage()

        /**
         * When either value is missing, the assistant path is skipped and no restaurant lookup
         * happens.
         */
        val assistantConfiguration = if (params.restaurantId != null && params.orderMode != null) {
            getAssistantConfiguration(
                language,
                params.restaurantId,
                params.orderMode
            )
        } else {
            null
        }

        val isFromSideMenu = params.orderNumber == null

        val zendeskConfiguration = getZendeskConfiguration(isFromSideMenu)

        /**
         * For example, if both configurations are non-null the flow is ASSISTANT, but
         * zendeskConfiguration is still returned. The result is always Success, because lookup
         * failures only turn into null configurations.
         */
        val supportFlow = when {
            assistantConfiguration != null -> SupportFlow.ASSISTANT
            zendeskConfiguration != null -> SupportFlow.CHAT
            else -> SupportFlow.EMAIL
        }

        return TResult.Success(
            SupportTypeDomainModel(
                flow = supportFlow,
                zendeskConfiguration = zendeskConfiguration,
                assistantConfiguration = assistantConfiguration
            )
        )
    }

    private suspend fun getAssistantConfiguration(
        language: Language,
        restaurantId: String,
        orderMode: String,
    ): AssistantConfigurationDomainModel? {

        // The default passed here is also the sentinel compared below. A remote value identical to
        // a default-constructed model is therefore indistinguishable from no remote value.
        val optimizelyAssistantConfiguration = featureManager.getVariable(
            Assistant(),
            AssistantConfigurationDataModel()
        ).value

        val remoteAssistantConfiguration =
            if (optimizelyAssistantConfiguration == AssistantConfigurationDataModel()) {
                null
            } else {
                optimizelyAssistantConfiguration
            }

        // Both checks must hold. For example, orderMode "x" with orderModes ["x"] still yields
        // null if the restaurant lookup fails or its delivery type name is not in orderTypes.
        return remoteAssistantConfiguration?.let {
            val isCorrectOrderMode = isCorrectOrderMode(orderMode, remoteAssistantConfiguration.orderModes)
            val isCorrectOrderType =
                isCorrectOrderType(RestaurantParameters(restaurantId, language), remoteAssistantConfiguration.orderTypes)

            if (isCorrectOrderMode && isCorrectOrderType) {
                AssistantConfigurationDomainModel(
                    restaurantId = restaurantId,
                    useChatIfAvailable = remoteAssistantConfiguration.useChatIfAvailable
                )
            } else {
                null
            }
        }
    }

    private suspend fun getZendeskConfiguration(isFromSideMenu: Boolean): ZendeskConfigurationDomainModel? {
        // Without personal details there is no chat configuration, whatever credentials exist.
        val personalDetails =
            getPersonalDetails.execute().getSuccessValueOrNull() ?: return null

        val optimizelyZendeskChatCredentials = featureManager.getVariable(
            ZendeskChat(),
            ZendeskCredentialsDomainModel("", "", "", "", null, emptyList())
        ).value

        // The same default-equals-absent rule as the assistant variable, using an all-empty
        // credentials model as the sentinel.
        val zendeskChatCredentials = if (optimizelyZendeskChatCredentials ==
            ZendeskCredentialsDomainModel("", "", "", "", null, emptyList())
        ) {
            null
        } else {
            optimizelyZendeskChatCredentials
        }

        // The side menu flow is only checked when opened from the side menu
        val supportedSideMenuIsEnabled =
            !isFromSideMenu || zendeskChatCredentials?.supportedFlows?.contains(
                ZendeskCredentialsDomainModel.SupportedFlow.SIDE_MENU
            ) ?: false

        val supportedOrderScreenIsEnabled =
            zendeskChatCredentials?.supportedFlows?.contains(
                ZendeskCredentialsDomainModel.SupportedFlow.ORDER_SCREEN
            ) ?: false

        // ORDER_SCREEN must always be listed. From the side menu, SIDE_MENU must be listed as
        // well. Null credentials make supportedOrderScreenIsEnabled false, so they always return
        // null here.
        if (!supportedSideMenuIsEnabled || !supportedOrderScreenIsEnabled) {
            return null
        }

        // Despite its name, user holds personal details. For a logged-in user, the account email
        // replaces the stored email. Otherwise the stored details are used unchanged.
        val user = userRepository.user.let { user ->
            if (user.isLoggedIn) {
                user.email
            } else {
                null
            }
        }?.let { email ->
            personalDetails.copy(emailAddress = EmailAddress(email))
        } ?: personalDetails

        return zendeskChatCredentials?.let {
            ZendeskConfigurationDomainModel(
                credentials = zendeskChatCredentials,
                ZendeskPersonalDetailsDomainModel(
                    fullName = user.fullName.text,
                    emailAddress = user.emailAddress.text,
                    phoneNumber = user.phoneNumber.text
                )
            )
        }
    }

    /**
     * Exact, case-sensitive string match against the configured list.
     */
    private fun isCorrectOrderMode(orderMode: String, orderModes: List<String>) =
        orderModes.contains(orderMode)

    private suspend fun isCorrectOrderType(
        restaurantParams: RestaurantParameters,
        orderTypes: List<String>
    ): Boolean {
        // A failed lookup or a missing delivery type makes currentOrderType null. A List<String>
        // holds no null, so the check is then false.
        val restaurant = restaurantRepository.getRestaurant(restaurantParams).getSuccessValueOrNull()
        val currentOrderType = restaurant?.deliveryType?.typeName
        return orderTypes.contains(currentOrderType)
    }
}
