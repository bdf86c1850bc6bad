/*
 * Shows a promotional banner in a fragment by hosting a Compose screen driven by a view model,
 * which is built from an injected factory. onCreateView reads the parcelled Params, hands the
 * referral screen and content type to the view model, registers observers, and returns the
 * ComposeView. A close event hides the banner, a modal event calls onBrazePromotionClicked with
 * the MODAL policy and the current card, and a link event starts a view intent. Both lateinit
 * properties must be assigned before they are used.
 */
package com.telvinor.android.promotions.braze.banner

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.composethemeadapter.MdcTheme
import com.telvinor.android.analytics.AnalyticsBrazeCampaignBanner
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.braze.card.CustomBrazeCard
import com.telvinor.android.braze.util.BrazeLinkPolicy
import com.telvinor.android.promotions.braze.BrazeActionCallback
import com.telvinor.android.promotions.braze.banner.screen.BrazeBannerScreen
import kotlinx.coroutines.Job
import kotlinx.parcelize.Parcelize

open class BrazeBannerFragment : Fragment(), BrazeActionCallback {

    open lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var onBrazePromotionClicked: (BrazeLinkPolicy, CustomBrazeCard?) -> Unit

    /**
     * Reads the arguments again on every access, and throws IllegalStateException with ARGS_ERROR
     * if the fragment was not built through newInstance.
     */
    private val fragmentParams: Params
        get() = arguments?.getParcelable(ARGS)
            ?: error(ARGS_ERROR)

    /**
     * The factory lambda runs on the first access, inside onCreateView, so viewModelFactory must
     * be assigned before then or the access fails as uninitialized.
     */
    internal val viewModel: BrazeBannerViewModel
            by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs for every new view, so a recreated view passes the same arguments to the view model
        // again.
        viewModel.setArguments(
            fragmentParams.referralScreen,
            fragmentParams.contentType
        )
        initializeObservers()
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle rather than the
            // fragment's, so the UI is torn down with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    BrazeBannerScreen(viewModel)
                }
            }
        }
    }

    private fun initializeObservers() {
        // Each observer is bound to the view's lifecycle, so it is dropped when the view is
        // destroyed and registered again with the next one.
        viewModel.closeEvent.observe(viewLifecycleOwner) { setUpBrazeBannerVisibility(false) }
        viewModel.modalEvent.observe(viewLifecycleOwner) { openModal() }
        viewModel.linkEvent.observe(viewLifecycleOwner, ::openLink)
    }

    /**
     * Returns the reload Job so callers can wait for it or cancel it.
     */
    fun reloadContentCard(): Job = viewModel.reloadCard()

    fun setUpBrazeBannerVisibility(isVisible: Boolean) {
        viewModel.updateVisibility(isVisible)
    }

    private fun openModal() {
        onBrazePromotionClicked(BrazeLinkPolicy.MODAL, viewModel.retrieveCurrentCard())
    }

    private fun openLink(link: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            // No installed app can handle this link.
        }
    }

    fun trackHasSeenBanner() {
        viewModel.trackView()
    }

    companion object {
        const val ARGS = "args"
        private const val ARGS_ERROR = "BrazeBannerFragment requires args"

        fun newInstance(
            referralScreen: AnalyticsScreenName,
            contentType: AnalyticsBrazeCampaignBanner.ContentType
        ): BrazeBannerFragment = BrazeBannerFragment().apply {
            // The capacity of 1 fits the single Params entry.
            arguments = Bundle(1).apply { putParcelable(ARGS, Params(referralScreen, contentType)) }
        }
    }

    @Parcelize
    class Params(
        val referralScreen: AnalyticsScreenName,
        val contentType: AnalyticsBrazeCampaignBanner.ContentType
    ) : Parcelable
}
