/*
 * Fills in the base voucher fragment's abstract members: a view model factory taken from the order
 * flow component, and the checkout overview destination id.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherFragment
import javax.inject.Inject

class AddVoucherFragmentImpl : AddVoucherFragment() {

    @Inject
    override lateinit var factory: ViewModelProvider.Factory

    override val checkoutOverviewDestinationId = R.id.checkoutOverviewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means the factory is already set when the base onCreate
        // runs. If the component is null, the lateinit factory stays unset and throws when it is
        // read.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
