/*
 * Concrete loyalty fragment that gets its view model factory from the order-flow component. It
 * answers the base fragment's shop request by starting the loyalty points activity with a fixed
 * experiment tracking value.
 */
package com.telvinor.android.activity.orderdetails

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.LoyaltyPointsActivity
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.loyalty.LoyaltyFragment
import javax.inject.Inject

class LoyaltyFragmentImpl : LoyaltyFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun openLoyaltyShop() {
        val intent = Intent(
            requireContext(),
            LoyaltyPointsActivity::class.java
        ).apply {
            // The value is a constant, the variant entry of the campaign banner variation, so
            // every launch from here reports the same variant.
            putExtra("EXPERIMENT_TRACKING_PARAMETER", AnalyticsCampaignBanner.Variation.VARIANT.value)
        }
        startActivity(intent)
    }
}
