/*
 * Builds the cookie map and refresh flag handed to the payment web view from a token, the country,
 * the language and two flags.
 */
package com.telvinor.android.core.authentication.token.mapper

import com.google.gson.JsonObject
import com.telvinor.android.core.authentication.token.uimodel.TakeawayPayWebViewParametersUiModel
import com.telvinor.android.domain.authentication.model.TokenDomainModel
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import javax.inject.Inject

class TakeawayPayWebViewParamsUiMapper @Inject constructor() {

    fun map(
        domainModel: TokenDomainModel?,
        country: Country,
        language: Language,
        isRefresh: Boolean,
        isDeeplink: Boolean
    ) = TakeawayPayWebViewParametersUiModel(
        cookiesMap = hashMapOf<String, Any>().apply {
            // A null token model or a null authToken both give an empty string, so the key is
            // always present.
            put("jwt", domainModel?.authToken ?: "")
            // For example, language iso "en" and country isoCode "NL" give "en-NL".
            put("culture", "${language.iso}-${country.isoCode}")
            // Stored as a nested Gson object, for example {"isDeepLink":true}.
            put("metadata", JsonObject().also { metadataJsonObject ->
                metadataJsonObject.addProperty("isDeepLink", isDeeplink)
            })
        },
        isRefresh = isRefresh
    )
}
