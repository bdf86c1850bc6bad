/*
 * Shows a promoted content card after an order as a Compose screen whose state lives in
 * BrazeAfterOrderViewModel. The screen's settings arrive as a parcelled Params bundle under ARGS
 * and are passed to the view model when the view is created. An activity-scoped shared view model
 * supplies either its bottom card or its top card, picked by the content type, and each non-null
 * card is forwarded to the fragment's own view model. Link events coming back from the view model
 * open through an ACTION_VIEW intent.
 */
package com.telvinor.android.promotions.braze.afterorder

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.composethemeadapter.MdcTheme
import com.telvinor.android.analytics.AnalyticsBrazeCampaignBanner.ContentType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.promotions.braze.afterorder.screen.BrazeAfterOrderScreen
import kotlinx.parcelize.Parcelize

abstract class BrazeAfterOrderFragment : Fragment() {

    /**
     * Subclasses supply this; both lazy view-model delegates call it on first access, so it must
     * be set before onCreateView runs.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel: BrazeAfterOrderViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the host activity, so its cards are shared with anything else in that activity
     * using the same view model.
     */
    private val sharedViewModel by activityViewModels<BrazeAfterOrderSharedViewModel> { viewModelFactory }

    /**
     * Read again on each access; throws IllegalStateException if the arguments or the ARGS entry
     * are missing.
     */
    private val fragmentParams: Params
        get() = arguments?.getParcelable<Params>(ARGS) ?: error(ARGS_ERROR)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Arguments are set before the observers are attached, so the view model already has them
        // when a card is forwarded.
        viewModel.setArguments(
            referralScreen = fragmentParams.referralScreen,
            contentType = fragmentParams.contentType
        )
        initializeObservers()
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MdcTheme {
                BrazeAfterOrderScreen(viewModel = viewModel)
            }
        }
    }

    private fun initializeObservers() {
        // A content type other than BOTTOM or BANNER subscribes to no card, leaving only the link
        // observer.
        if (fragmentParams.contentType == ContentType.BOTTOM) {
            sharedViewModel.bottomCard.observe(
                viewLifecycleOwner,
            ) { contentCard -> contentCard?.let { viewModel.setContentCard(it) } }
        } else if (fragmentParams.contentType == ContentType.BANNER) {
            sharedViewModel.topCard.observe(
                viewLifecycleOwner,
            ) { contentCard -> contentCard?.let { viewModel.setContentCard(it) } }
        }
        viewModel.linkEvent.observe(viewLifecycleOwner, ::openLink)
    }

    private fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // If no app can handle the link, the exception is swallowed and nothing opens.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can handle this link.
        }
    }

    fun trackHasSeenBanner() {
        viewModel.trackView()
    }

    @Parcelize
    class Params(
        val referralScreen: AnalyticsScreenName,
        val contentType: ContentType
    ) : Parcelable

    companion object {
        const val ARGS = "args"
        private const val ARGS_ERROR = "BrazeAfterOrderFragment requires args"
    }
}
