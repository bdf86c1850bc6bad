/*
 * Shows the tipping bottom sheet as Compose content in a bottom sheet dialog, backed by an
 * activity-scoped view model built from a factory the subclass supplies; closing the sheet
 * dismisses the dialog.
 */
package com.telvinor.android.tipping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.composethemeadapter.MdcTheme
import com.telvinor.android.tipping.screen.TipBottomSheet
import com.telvinor.android.ui.dialog.BaseTakeawayBottomSheetDialogFragment

abstract class TipPaymentSelectionFragment : BaseTakeawayBottomSheetDialogFragment() {

    /**
     * Must be set before the content first composes, because composing reads viewModel.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so it outlives this dialog.
     */
    private val viewModel: TipDriverViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(TipDriverViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition along with the fragment view's lifecycle.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        setContent {
            MdcTheme {
                TipBottomSheet(viewModel = viewModel, onClose = { dismiss() })
            }
        }
    }
}
