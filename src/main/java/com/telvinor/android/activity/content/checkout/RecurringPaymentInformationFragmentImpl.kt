/*
 * Fills in the base recurring payment information fragment's abstract members: a view model
 * factory taken from the order flow component, and the checkout overview destination id.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationFragment
import javax.inject.Inject

class RecurringPaymentInformationFragmentImpl : RecurringPaymentInformationFragment() {

    @Inject
    override lateinit var factory: ViewModelProvider.Factory

    override val checkoutOverviewDestinationId = R.id.checkoutOverviewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means the factory is already set when the base onCreate
        // runs. A null component leaves it unset.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
