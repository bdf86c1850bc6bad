/*
 * Gives the after-order promotion fragment its view model factory and a way to create it with
 * arguments. newInstance wraps the referral screen and content type in a Params object stored
 * under the "args" key, and onAttach injects from featureComponent.
 */
package com.telvinor.android.activity.fragment

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsBrazeCampaignBanner
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.promotions.braze.afterorder.BrazeAfterOrderFragment
import javax.inject.Inject

class BrazeAfterOrderFragmentImpl : BrazeAfterOrderFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach; a null featureComponent skips injection and leaves the
        // factory unset.
        TakeawayApplication.featureComponent?.inject(this)
    }

    companion object {
        fun newInstance(referralScreen: AnalyticsScreenName, contentType: AnalyticsBrazeCampaignBanner.ContentType): BrazeAfterOrderFragmentImpl {
            return BrazeAfterOrderFragmentImpl().apply {
                // The bundle is sized for its single "args" entry.
                arguments = Bundle(1).apply {
                    putParcelable("args", BrazeAfterOrderFragment.Params(referralScreen, contentType))
                }
            }
        }
    }
}
