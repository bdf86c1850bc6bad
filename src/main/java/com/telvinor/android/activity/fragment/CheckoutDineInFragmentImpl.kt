/*
 * Injects the dine-in checkout fragment from featureComponent before the base onCreate, skipping
 * injection when that component is null.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment

class CheckoutDineInFragmentImpl : CheckoutDineInFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.featureComponent?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
