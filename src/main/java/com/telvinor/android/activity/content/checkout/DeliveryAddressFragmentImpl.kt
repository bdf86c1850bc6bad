/*
 * Gives the base delivery address fragment a view model factory, injected from the order flow
 * component.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressFragment
import javax.inject.Inject

class DeliveryAddressFragmentImpl : DeliveryAddressFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes after super.onCreate. The lateinit factory throws if it is read before
        // this line, or if the component was null.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }
}
