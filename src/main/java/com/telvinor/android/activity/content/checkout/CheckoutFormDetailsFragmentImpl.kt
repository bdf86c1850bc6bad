/*
 * Injects the checkout form fragment's dependencies before the base onCreate runs, and passes
 * sign-in tracking on to the host activity.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.checkout.form.CheckoutFormDetailsFragment

class CheckoutFormDetailsFragmentImpl : CheckoutFormDetailsFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The safe cast makes this a no-op when the host is not a ContactFormActivity. requireActivity
     * throws if the fragment is detached.
     */
    override fun trackSignIn() {
        (requireActivity() as? ContactFormActivity)?.trackSignIn()
    }
}
