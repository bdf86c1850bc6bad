/*
 * Declares one item-selection event whose parameters are bundled into a single object.
 */
package com.telvinor.android.domain.analytics.respository

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters

interface SelectItemAnalyticsRepository {
    fun trackSelectItem(parameters: SelectItemEventParameters)
}
