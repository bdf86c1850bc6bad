/*
 * Hands app-review completions from a flow to the owning view model.
 */
package com.telvinor.android.orderdetails.presentation

import com.telvinor.android.domain.apprating.usecase.OnAppReviewCompletion
import kotlinx.coroutines.flow.FlowCollector

internal class AskForReviewCollector(
    private val model: OrderDetailsViewModel,
) : FlowCollector<OnAppReviewCompletion?> {
    override suspend fun emit(value: OnAppReviewCompletion?) {
        // Null emissions are skipped, so this collector never posts null to askForReview.
        value?.let { model.mutable(model.askForReview).postValue(it) }
    }
}
