/*
 * Shows the loyalty modal as a bottom sheet whose content is a Compose screen driven by
 * LoyaltyViewModel. Subclasses supply the view model factory and the action for opening the
 * loyalty shop. When the dialog is created, the sheet is set to open fully expanded, and each
 * resume sets its width from a dimension resource. After the view is created, the fragment
 * initialises the view model and observes two events: one dismisses the sheet, and the other calls
 * openLoyaltyShop. A cancel reports the closing to the view model before default handling.
 */
package com.telvinor.android.loyalty

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.content.DialogInterface
import androidx.annotation.CallSuper
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiModel
import com.telvinor.android.loyalty.screen.LoyaltyScreen

abstract class LoyaltyFragment : BottomSheetDialogFragment() {

    /**
     * Must be set before viewModel is first read, because the lazy delegate reads it only once.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Scoped to the activity, so the instance outlives this fragment's view and is shared with
     * other users of the same activity and class.
     */
    internal val viewModel: LoyaltyViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(LoyaltyViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // The sheet container can only be found once the dialog is shown, so the behavior is
            // set up in this listener.
            dialog.setOnShowListener { _ ->
                val bottomSheet =
                    dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheetBehavior = BottomSheetBehavior.from<View>(bottomSheet)
                    // With hiding allowed, a zero peek height and collapsing skipped, the sheet
                    // opens expanded, and a downward drag hides it instead of leaving it
                    // collapsed.
                    bottomSheetBehavior?.isHideable = true
                    bottomSheetBehavior?.skipCollapsed = true
                    bottomSheetBehavior?.peekHeight = 0
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    @CallSuper
    override fun onCreateView(
        @NonNull inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    // The first composition reads viewModel, which creates it through the lazy
                    // delegate if it was not already read.
                    LoyaltyFragmentScreen(viewModel)
                }
            }
        }
    }

    @CallSuper
    override fun onViewCreated(
        @NonNull view: View,
        @Nullable savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // observeState uses viewLifecycleOwner, so observers are removed when the view is
        // destroyed and are added again if the view is recreated.
        observeState()
    }

    override fun onResume() {
        super.onResume()
        // Width comes from the bottomsheet_width dimension, and height fills the window. This is
        // applied again on every resume.
        if (activity != null && activity?.resources != null) {
            val width =
                resources.getDimensionPixelSize(com.telvinor.android.orderdetails.R.dimen.bottomsheet_width)
            val height = WindowManager.LayoutParams.MATCH_PARENT
            dialog?.window?.setLayout(width, height)
        }
    }

    override fun onCancel(@NonNull dialog: DialogInterface) {
        // onCancel runs only for a back press or a tap outside the sheet, not when dismiss() is
        // called from closeLoyaltyModal, so only user cancels are tracked here.
        viewModel.trackHasClosedBottomSheet()
        super.onCancel(dialog)
    }

    private fun observeState() {
        // Called on every view creation, so recreating the view calls init again on the same
        // activity-scoped view model.
        viewModel.init()
        viewModel.closeLoyaltyModal.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.openLoyaltyShop.observe(viewLifecycleOwner) {
            openLoyaltyShop()
        }
    }

    abstract fun openLoyaltyShop()

    @Composable
    fun LoyaltyFragmentScreen(viewModel: LoyaltyViewModel) {
        // Null until the LiveData holds a value, and nothing is drawn until then.
        val uiModel: LoyaltyModalUiModel? by viewModel.uiModel.observeAsState()

        uiModel?.let {
            LoyaltyScreen(it)
        }
    }
}
