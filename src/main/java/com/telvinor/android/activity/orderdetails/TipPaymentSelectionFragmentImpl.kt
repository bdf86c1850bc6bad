/*
 * Gives the tip payment selection fragment its view-model factory from the order-flow component,
 * injected before the base onCreate so it is set first; with no component the factory stays unset.
 */
package com.telvinor.android.activity.orderdetails

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.telvinor.android.TakeawayApplication
import com.telvinor.android.tipping.TipPaymentSelectionFragment

import javax.inject.Inject

class TipPaymentSelectionFragmentImpl : TipPaymentSelectionFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
