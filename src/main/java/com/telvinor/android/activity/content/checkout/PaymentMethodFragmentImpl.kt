/*
 * Injects the payment method fragment's factory and implements its navigation hooks. Each hook
 * follows a nav-graph action from the checkout overview and puts the restaurant id in a new
 * Bundle. The voucher-adding route also passes the chosen payment method id. Only the selection
 * route dismisses the keyboard first.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.paymentmethod.ui.PaymentMethodFragment
import com.telvinor.android.ui.activity.dismissKeyboard
import javax.inject.Inject

class PaymentMethodFragmentImpl : PaymentMethodFragment() {

    @Inject
    override lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the factory is set for the base onCreate.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun openPaymentMethodSelectionFragment() {
        // Hides the soft keyboard before leaving, so it is not left open over the selection
        // screen.
        requireActivity().dismissKeyboard()
        // Navigating by action id needs the current destination to own this action; otherwise
        // NavController throws IllegalArgumentException, for example after a second quick tap.
        findNavController().navigate(
                R.id.action_checkoutOverviewFragment_to_paymentMethodSelectionFragment,
                Bundle().apply { putString("restaurant_id", restaurantId) })
    }

    override fun openAllowanceFragment() {
        findNavController().navigate(
                R.id.action_checkoutOverviewFragment_to_allowanceFragment,
                Bundle().apply { putString("restaurant_id", restaurantId) })
    }

    override fun openAddVoucherFragment(paymentMethodId: String) {
        findNavController().navigate(
                R.id.action_checkoutOverviewFragment_to_addVoucherFragment,
                Bundle().apply {
                    putString("restaurant_id", restaurantId)
                    // The bundle keys are literal strings repeated in every call, so renaming one
                    // means changing each place that writes or reads it.
                    putString("payment_method_id", paymentMethodId)
                }
        )
    }

    override fun openVoucherInformationFragment() {
        findNavController().navigate(
                R.id.action_checkoutOverviewFragment_to_voucherInformationFragment,
                Bundle().apply { putString("restaurant_id", restaurantId) }
        )
    }
}
