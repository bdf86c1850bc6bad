/*
 * Gives the base allowance fragment its view model factory through field injection from the order
 * flow component.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.allowance.AllowanceFragment
import javax.inject.Inject

class AllowanceFragmentImpl: AllowanceFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the factory is not yet set while the base onCreate
        // executes.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }
}
