/*
 * Bottom sheet dialog that inflates the Omnibus price history layout. Once shown, it sets the
 * sheet's peek height to the full screen height, so the collapsed state already shows the whole
 * sheet.
 */
package com.telvinor.android.omnibus.view

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.menu.databinding.FragmentOmnibusPriceHistoryBottomSheetBinding
import com.telvinor.android.ui.fragment.MaxWidthBottomSheetDialogFragment

class OmnibusPriceHistoryBottomSheetFragment : MaxWidthBottomSheetDialogFragment() {

    private lateinit var binding: FragmentOmnibusPriceHistoryBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment adds the returned root view itself.
        binding =
            FragmentOmnibusPriceHistoryBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its design_bottom_sheet container exist only from onStart on; if the
        // container is missing, the peek height is left unchanged.
        dialog?.let {
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet) ?: return@let
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Uses the system display height, not the window or app configuration height.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
    }
}
