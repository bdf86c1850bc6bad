/*
 * Fetches the feedback form and picks its first order-confirmation flow. When that flow carries a
 * custom event, it triggers a campaign with that event on the given context and fragment manager.
 */
package com.telvinor.android.orderdetails.presentation

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.domain.feedback.model.FeedbackFormDomainModel

import kotlinx.coroutines.delay

internal suspend fun OrderDetailsViewModel.initializeGetFeedback(
    context: Context,
    fragmentManager: FragmentManager
) {
    // A failed fetch, a null flow list, no matching flow or a null customEvent each end the call
    // without triggering anything.
    getFeedbackForm.execute()
        .successValueOrNull
        ?.supportedFlows
        ?.firstOrNull {
            it.flowLocation == FeedbackFormDomainModel.FlowLocation.ORDER_CONFIRMATION
        }
        ?.let { flowDomainModel ->
            flowDomainModel.customEvent?.let { customEvent ->
                flowDomainModel.delayInMilliseconds?.let { delayInMilliseconds ->
                    delay(delayInMilliseconds)
                }

                // This runs only after any configured delay has suspended the coroutine; a null
                // delay triggers at once.
                getFeedbackManager.triggerActiveCampaign(
                    context,
                    fragmentManager,
                    customEvent
                )
            }
        }
}
