package com.telvinor.android.ui.fragment

import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvinor.android.ui.R

/**
 * A bottom sheet as wide as R.dimen.bottomsheet_width allows: the full width on phones, a fixed
 * width on tablets.
 */
abstract class MaxWidthBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * The dialog window only exists once the dialog is running, so the width is applied on each
     * resume.
     */
    override fun onResume() {
        super.onResume()
        // The resource differs by screen size, so this one line serves both phones and tablets.
        val width = resources.getDimensionPixelSize(R.dimen.bottomsheet_width)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
