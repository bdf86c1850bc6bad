package com.telvinor.android.analytics.params.converter

import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.adjust.AdjustParams
import javax.inject.Inject

/**
 * Adjust takes text values only. Every set parameter goes to the callback parameters (read by our
 * own backend); the order and restaurant identifiers also go to the partner parameters.
 */
class AdjustAnalyticsMapper @Inject constructor() : AnalyticsMapper<AnalyticsParams, AdjustParams> {

    /**
     * Reuses the Firebase mapping, so Adjust receives the same key names as the other tools.
     */
    private val firebaseAnalyticsMapper = FirebaseAnalyticsMapper()

    override fun map(params: AnalyticsParams): AdjustParams {
        val adjustParams = AdjustParams()
        // Null values reach neither map. Partner parameters are always a subset of the callback
        // parameters; for example, a restaurant id entry appears in both.
        firebaseAnalyticsMapper.map(params).params.forEach { (key, value) ->
            if (value != null) {
                adjustParams.adjustCallbackParams[key] = value.toString()
                if (key in PARTNER_KEYS) adjustParams.adjustPartnerParams[key] = value.toString()
            }
        }
        return adjustParams
    }

    companion object {
        private val PARTNER_KEYS = setOf(
            FirebaseAnalyticsMapper.TRANSACTION_ID,
            FirebaseAnalyticsMapper.TRANSACTION_TOTAL,
            FirebaseAnalyticsMapper.TRANSACTION_CURRENCY,
            FirebaseAnalyticsMapper.RESTAURANT_ID,
        )
    }
}
