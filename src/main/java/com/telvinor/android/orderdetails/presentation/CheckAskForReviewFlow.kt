/*
 * Runs the app-review check and posts its results through AskForReviewCollector; upstream errors
 * are logged instead of rethrown.
 */
package com.telvinor.android.orderdetails.presentation

import com.telvinor.android.domain.apprating.usecase.CheckShouldExecuteAppReview
import kotlinx.coroutines.flow.catch

internal suspend fun OrderDetailsViewModel.checkAskForReviewFlow(checkShouldExecuteAppReviewParams: CheckShouldExecuteAppReview.Parameters) {
     // The catch covers only errors upstream of it, not ones thrown while collecting.
     checkShouldExecuteAppReview.execute(checkShouldExecuteAppReviewParams)
         .catch { logAskForReviewError(it) }
         .collect(AskForReviewCollector(this))
}
