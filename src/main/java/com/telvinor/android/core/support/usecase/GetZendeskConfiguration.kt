/*
 * Builds the support configuration for the Zendesk screens. The country's customer support email
 * is always included. Chat credentials and mapped personal details are added only when the chat
 * configuration from the feature toggle repository lists the assistant flow. The country is read
 * first, and the toggle check then chooses between the short and the full result. Personal details
 * are fetched only on the full path, and both paths return success.
 */
package com.telvinor.android.core.support.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails
import com.telvinor.android.domain.support.assistant.model.ZendeskConfigurationDomainModel
import com.telvinor.android.domain.support.chat.mapper.ZendeskPersonalDetailsMapper
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel.SupportedFlow
import javax.inject.Inject

class GetZendeskConfiguration @Inject constructor(
    private val getPersonalDetails: GetPersonalDetails,
    private val countryRepository: CountryRepository,
    private val featureToggleManager: FeatureToggleRepository,
    private val zendeskPersonalDetailsMapper: ZendeskPersonalDetailsMapper
) : NoParamsResultUseCase<ZendeskConfigurationDomainModel, CommonError> {

    override suspend fun execute(): TResult<ZendeskConfigurationDomainModel, CommonError> {
        val country = countryRepository.getCountry()

        // An all-empty configuration means no chat is configured
        val chatConfiguration: ZendeskCredentialsDomainModel? = featureToggleManager.getChatConfiguration().takeIf {
            it != ZendeskCredentialsDomainModel("", "", "", "", null, emptyList())
        }

        // A null configuration, or one whose flows lack ASSISTANT, gives a value that is not true,
        // so the result carries only the email with null credentials and details.
        if (chatConfiguration?.supportedFlows?.contains(SupportedFlow.ASSISTANT) != true) {
            return TResult.Success(
                ZendeskConfigurationDomainModel(country.customerSupportEmail, null, null)
            )
        }

        // A failed lookup becomes null here instead of failing the use case, which leaves
        // zendeskPersonalDetails null.
        val personalDetails = getPersonalDetails.execute().getSuccessValueOrNull()

        return TResult.Success(
            ZendeskConfigurationDomainModel(
                customerSupportEmailAddress = country.customerSupportEmail,
                zendeskCredentials = chatConfiguration,
                zendeskPersonalDetails = personalDetails?.let { zendeskPersonalDetailsMapper.map(it) }
            )
        )
    }
}
