/*
 * Shows a Braze content card in a bottom sheet whose body is a Compose screen driven by
 * BrazeModalViewModel. The referral screen comes from the Params in the arguments, and the card
 * comes from the public contentCard field. Both are pushed into the view model on view creation
 * and again on each resume. After that the fragment only reacts to the view model: a close event
 * dismisses the sheet, a link event opens the link, and each card state that carries data triggers
 * view tracking.
 */
package com.telvinor.android.promotions.braze.modal

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.composethemeadapter.MdcTheme
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.braze.card.CustomBrazeCard
import com.telvinor.android.braze.util.BrazeLinkPolicy
import com.telvinor.android.common.TextProvider
import com.telvinor.android.promotions.braze.BrazeActionCallback
import com.telvinor.android.promotions.braze.modal.screen.BrazeModalScreen
import com.telvinor.android.ui.dialog.BaseTakeawayBottomSheetDialogFragment
import javax.inject.Inject

open class BrazeModalFragment : BaseTakeawayBottomSheetDialogFragment(), BrazeActionCallback {

    /**
     * The lazy delegate reads viewModelFactory on first access, so the factory must be assigned
     * before onCreateView; otherwise the lateinit read throws.
     */
    internal val viewModel: BrazeModalViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var textProvider: TextProvider

    open lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var onBrazePromotionClicked: (BrazeLinkPolicy, brazeCard: CustomBrazeCard?) -> Unit

    /**
     * Read anew on every access; throws IllegalStateException with ARGS_ERROR when the fragment
     * has no Params under ARGS, as newInstance would supply.
     */
    private val fragmentParams: Params
        get() = checkNotNull(arguments?.getParcelable(ARGS)) { ARGS_ERROR }

    var contentCard: CustomBrazeCard? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.setArguments(fragmentParams.referralScreen, contentCard)
        initializeObservers()
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // fragment, which can outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    BrazeModalScreen(
                        viewModel,
                        textProvider,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Lets a card assigned after the view was created reach the screen; the view model
        // re-posts its state, so the campaign observer can track a view again.
        viewModel.setArguments(fragmentParams.referralScreen, contentCard)
    }

    private fun initializeObservers() {
        // Bound to viewLifecycleOwner, so events reach the fragment only while its view is
        // started.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.linkEvent.observe(viewLifecycleOwner) { link ->
            openLink(link)
        }

        // A state with no card, posted when neither the fragment nor the view model holds one,
        // records nothing.
        viewModel.campaignUiModel.observe(viewLifecycleOwner) { uiState ->
            if (uiState.data != null) {
                viewModel.trackView()
            }
        }
    }

    /**
     * The sheet stays open whatever happens here; only closeEvent dismisses it.
     */
    private fun openLink(link: String) {
        val uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can handle this link.
        }
    }

    /**
     * Stores the enum constant's name and restores it with valueOf.
     */
    class Params(val referralScreen: AnalyticsScreenName) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(referralScreen.name)
        }

        override fun describeContents() = 0

        /**
         * Named CREATOR so it compiles to the static CREATOR field that Parcelable requires.
         */
        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel) = Params(
                AnalyticsScreenName.valueOf(parcel.readString() ?: "")
            )

            override fun newArray(size: Int) = arrayOfNulls<Params?>(size)
        }
    }

    companion object {
        const val ARGS = "args"
        private const val ARGS_ERROR = "BrazeBannerModal requires args"

        /**
         * Sets only the arguments; for a card to show, contentCard must still be assigned on the
         * returned instance.
         */
        fun newInstance(referralScreen: AnalyticsScreenName) = BrazeModalFragment().apply {
            arguments = Bundle(1).apply {
                putParcelable(ARGS, Params(referralScreen))
            }
        }
    }
}
