/*
 * Gives the promotion banner fragment its view model factory and a factory method. newInstance
 * stores a Params of referral screen and content type under "args", and onAttach injects from
 * featureComponent.
 */
package com.telvinor.android.activity.fragment

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsBrazeCampaignBanner
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.promotions.braze.banner.BrazeBannerFragment
import javax.inject.Inject

class BrazeBannerFragmentImpl : BrazeBannerFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach; when featureComponent is null nothing is injected.
        TakeawayApplication.featureComponent?.inject(this)
    }

    companion object {
        fun newInstance(referralScreen: AnalyticsScreenName, contentType: AnalyticsBrazeCampaignBanner.ContentType): BrazeBannerFragmentImpl {
            return BrazeBannerFragmentImpl().apply {
                // The bundle is sized for its one "args" entry.
                arguments = Bundle(1).apply {
                    putParcelable("args", BrazeBannerFragment.Params(referralScreen, contentType))
                }
            }
        }
    }
}
