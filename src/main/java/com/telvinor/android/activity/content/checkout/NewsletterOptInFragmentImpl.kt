/*
 * Injects the opt-in fragment's view model factory. Once its view exists, it ties the whole view's
 * visibility to the view model's subscription state.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInFragment
import javax.inject.Inject

class NewsletterOptInFragmentImpl : NewsletterOptInFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // hide the opt-in once the user is already subscribed
        viewModel.isSubscribed.observe(viewLifecycleOwner) {
            // When true is emitted, the view is set to GONE and takes no layout space. When false
            // is emitted, it is set back to VISIBLE.
            view.visibility = if (it) View.GONE else View.VISIBLE
        }

        // The observer is registered before the base onViewCreated runs.
        super.onViewCreated(view, savedInstanceState)
    }
}
