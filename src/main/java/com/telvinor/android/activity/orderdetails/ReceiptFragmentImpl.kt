/*
 * Hooks the receipt screen into the order flow. Its view-model factory is injected from the
 * order-flow component before the base onCreate runs, and placing a new order returns to the
 * restaurant list with a slide-down exit.
 */
package com.telvinor.android.activity.orderdetails

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.receipt.ReceiptFragment
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim

import javax.inject.Inject

class ReceiptFragmentImpl : ReceiptFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null orderFlowComponent skips injection, so any read of the lateinit factory throws.
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun placeNewOrder() {
        val newIntent = Intent(requireActivity().applicationContext, RestaurantListActivity::class.java)
        newIntent.apply {
            // CLEAR_TOP finishes any activities above an existing restaurant list instead of
            // stacking a second one.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(newIntent)
        requireActivity().transitionExitSlideDownEnterFromScrim()
    }
}
