package com.telvinor.android.analytics.params.converter

import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.google.GoogleAnalyticsParams
import javax.inject.Inject

/**
 * Builds the data-layer map pushed to the tag manager. It carries the same keys as the Firebase
 * map; entries whose value is null are left out, so the data layer keeps its previous value.
 */
class GoogleAnalyticsMapper @Inject constructor() :
    AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams> {

    private val firebaseAnalyticsMapper = FirebaseAnalyticsMapper()

    override fun map(params: AnalyticsParams): GoogleAnalyticsParams {
        // A HashMap keeps no key order, so consumers of the data-layer map must not depend on
        // ordering.
        val values = HashMap<String, Any?>()
        firebaseAnalyticsMapper.map(params).params.forEach { (key, value) ->
            if (value != null) values[key] = value
        }
        return GoogleAnalyticsParams(values)
    }
}
