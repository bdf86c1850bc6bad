/*
 * Gives the driver tip info fragment its view-model factory from the order-flow component,
 * injecting before the base onCreate; a null component leaves the lateinit factory unset.
 */
package com.telvinor.android.activity.orderdetails.revamp

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.telvinor.android.TakeawayApplication
import com.telvinor.android.tipping.TipDriverInfoFragment

import javax.inject.Inject

class TipDriverInfoFragmentImpl : TipDriverInfoFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
