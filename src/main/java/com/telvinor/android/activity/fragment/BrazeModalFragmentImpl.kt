/*
 * Gives the promotion modal fragment its view model factory and a factory method that stores only
 * the referral screen in Params under "args".
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.promotions.braze.modal.BrazeModalFragment
import javax.inject.Inject

class BrazeModalFragmentImpl : BrazeModalFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection follows super.onCreate here, unlike the fragments that inject first; a null
        // featureComponent skips it.
        TakeawayApplication.featureComponent?.inject(this)
    }

    companion object {
        fun newInstance(referralScreen: AnalyticsScreenName): BrazeModalFragmentImpl {
            return BrazeModalFragmentImpl().apply {
                arguments = Bundle(1).apply {
                    putParcelable("args", BrazeModalFragment.Params(referralScreen))
                }
            }
        }
    }
}
