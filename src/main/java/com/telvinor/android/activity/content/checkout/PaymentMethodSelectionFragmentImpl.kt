/*
 * Injects the selection fragment's factory after the base onCreate and implements its four
 * navigation hooks. Each hook follows a nav-graph action from the selection screen and builds a
 * new Bundle holding the restaurant id. The voucher-adding and recurring-payment routes also add
 * the payment method id. Unlike the overview fragment's selection route, none of these hooks
 * dismisses the keyboard.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionFragment
import javax.inject.Inject

class PaymentMethodSelectionFragmentImpl: PaymentMethodSelectionFragment() {

    @Inject
    override lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because this comes after super.onCreate, the factory is not set during the base
        // onCreate. A null component leaves it unset for good.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun openAllowanceDetailsFragment() {
        // Each navigate call throws IllegalArgumentException if the current destination lacks the
        // action, for example when the screen has already navigated away.
        findNavController().navigate(
                R.id.action_paymentMethodSelectionFragment_to_takeawayPayAllowanceFragment,
                Bundle().apply { putString("restaurant_id", restaurantId) }
        )
    }

    override fun openAddVoucherFragment(paymentMethodId: String) {
        findNavController().navigate(
                R.id.action_paymentMethodSelectionFragment_to_addVoucherFragment,
                Bundle().apply {
                    putString("restaurant_id", restaurantId)
                    putString("payment_method_id", paymentMethodId)
                }
        )
    }

    override fun openVoucherDetailsFragment() {
        findNavController().navigate(
                R.id.action_paymentMethodSelectionFragment_to_voucherInformationFragment,
                Bundle().apply { putString("restaurant_id", restaurantId)  }
        )
    }

    /**
     * paymentMethodId is passed through unchanged. restaurantId comes from the base class and may
     * be stored as null.
     */
    override fun openRecurringPaymentInformationFragment(paymentMethodId: String) {
        findNavController().navigate(
                R.id.action_paymentMethodSelectionFragment_to_recurringPaymentInformationFragment,
                Bundle().apply {
                    putString("restaurant_id", restaurantId)
                    putString("payment_method_id", paymentMethodId)
                }
        )
    }
}
