package com.telvinor.android.analytics.params.converter

import com.telvinor.android.analytics.AnalyticsParams
import javax.inject.Inject

/**
 * Leanplum takes a flat map of non-null values; numbers and texts are passed as they are, every
 * other value (enum wrappers, lists, maps) as its text form.
 */
class LeanplumAnalyticsMapper @Inject constructor() :
    AnalyticsMapper<AnalyticsParams, HashMap<String, Any>> {

    private val firebaseAnalyticsMapper = FirebaseAnalyticsMapper()

    override fun map(params: AnalyticsParams): HashMap<String, Any> {
        val values = HashMap<String, Any>()
        firebaseAnalyticsMapper.map(params).params.forEach { (key, value) ->
            when (value) {
                // Nulls are dropped. Booleans keep their type, like numbers and strings. Anything
                // else is flattened with toString().
                null -> Unit
                is Number, is String, is Boolean -> values[key] = value
                else -> values[key] = value.toString()
            }
        }
        return values
    }
}
