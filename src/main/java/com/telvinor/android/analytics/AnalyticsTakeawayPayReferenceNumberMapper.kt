/*
 * Maps whether any selection with an amount exists, together with the entered reference number, to
 * FILLED, NOT_FILLED or NOT_APPLICABLE for analytics.
 */
package com.telvinor.android.analytics

import javax.inject.Inject

class AnalyticsTakeawayPayReferenceNumberMapper @Inject constructor() {

    fun map(
        isAnyTakeawayPaySelectedWithAmount: Boolean,
        referenceNumber: String
    ): AnalyticsTakeawayPayReferenceNumber {
        return if (isAnyTakeawayPaySelectedWithAmount) {
            // Blank covers whitespace-only text, so three spaces count as NOT_FILLED just like no
            // text at all.
            if (referenceNumber.isNotBlank()) {
                AnalyticsTakeawayPayReferenceNumber.FILLED
            } else {
                AnalyticsTakeawayPayReferenceNumber.NOT_FILLED
            }
        } else {
            AnalyticsTakeawayPayReferenceNumber.NOT_APPLICABLE
        }
    }
}
