package com.telvinor.android.domain.featureurls

/**
 * domain model class which contains a @list with [FeatureUrl]
 */
interface FeatureUrls {

    interface FeatureUrl {
        val name: String
        val url: String
    }

    /**
     * Each entry pairs a name with its url.
     */
    val list: List<FeatureUrl>
}
