/*
 * Gson model for the feature URL response, mapping the "apis" array to list so that the JSON types
 * serve directly as the domain FeatureUrls.
 */
package com.telvinor.android.repositories.featureurls

import com.google.gson.annotations.SerializedName
import com.telvinor.android.domain.featureurls.FeatureUrls
import com.telvinor.android.repositories.shared.request.result.RequestResult

data class FeatureUrlsJson(

    @SerializedName("apis") override val list: List<FeatureUrlJson>
) : RequestResult(), FeatureUrls {

    data class FeatureUrlJson(
        override val name: String,
        override val url: String
    ) : FeatureUrls.FeatureUrl
}
