/*
 * Concrete feedback activity that fills the base activity's view model factory and text provider
 * from the order-flow component. Callers build its launch intent through newIntent, which stores
 * the flow location in the extras.
 */
package com.telvinor.android.activity.getfeedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.feedback.model.FeedbackFormDomainModel
import com.telvinor.android.getfeedback.presentation.GetFeedbackActivity
import javax.inject.Inject

class GetFeedbackActivityImpl : GetFeedbackActivity() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var textProvider: TextProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so both lateinit fields are set before base
        // creation code runs; a null component skips injection, and reading them then throws.
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun newIntent(context: Context, feedbackSource: FeedbackFormDomainModel.FlowLocation) =
            Intent(context, GetFeedbackActivityImpl::class.java).apply {
                // Any reader of the source must use this exact key.
                putExtra("FEEDBACK_SOURCE", feedbackSource)
            }
    }
}
