/*
 * Logs an error raised by the app-review check flow and emits nothing, so the flow completes
 * without a value.
 */
package com.telvinor.android.orderdetails.presentation

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.apprating.usecase.OnAppReviewCompletion
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<OnAppReviewCompletion?>.logAskForReviewError(e: Throwable) {
    TakeawayLog.log(e)
}
