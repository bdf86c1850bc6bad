/*
 * Injects the base call-to-action fragment's dependencies from the order flow component once the
 * base onCreate has run. If the component is null, nothing is injected.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.cta.ui.CheckoutCtaFragment

class CheckoutCtaFragmentImpl : CheckoutCtaFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }
}
