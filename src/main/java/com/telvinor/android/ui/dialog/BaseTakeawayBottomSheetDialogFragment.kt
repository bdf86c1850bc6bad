/*
 * A base bottom sheet fragment that opens fully expanded. After the view is created, it installs a
 * show listener on the dialog. When the dialog appears, the listener finds the Material sheet view
 * and sets its behavior to expanded with the collapsed state skipped.
 */
package com.telvinor.android.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Set this base dialog expanded by default
 */
abstract class BaseTakeawayBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExpandedStateByDefault()
    }

    private fun setExpandedStateByDefault() {
        // When dialog is null, no listener is installed and the sheet keeps its default state;
        // setting this listener replaces any show listener set earlier.
        dialog?.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                R.id.design_bottom_sheet
            ) as View

            val behavior = BottomSheetBehavior.from(bottomSheet)

            // With skipCollapsed set, dragging the sheet down hides it rather than stopping at the
            // peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}
