package com.telvinor.android.ui.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * This class overrides the BottomSheetBehaviour to provide custom hideable functionality for
 * this bottom sheet.
 *
 * It sets the bottom sheet to not hideable while the [TakeawayBottomSheetBehaviour.onSlide]
 * slideOffset is on [0.75f..1.0f], and to hideable otherwise.
 *
 * When the bottom sheet is settling while not hideable, [TakeawayBottomSheetBehaviour.onStateChanged]
 * moves it back to STATE_EXPANDED.
 *
 */
class TakeawayBottomSheetBehaviour<V : View>(context: Context, attrs: AttributeSet) :
    BottomSheetBehavior<V>(context, attrs) {

    var onStateChanged: ((bottomSheet: View, newState: Int) -> Unit)? = null
    var onSlide: ((bottomSheet: View, slideOffset: Float) -> Unit)? = null

    private val bottomSheetCallback = object : BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Reads the behaviour's own state, not newState; while not hideable, settling is
            // forced back to expanded so the sheet cannot drop.
            if (state == STATE_SETTLING && !isHideable) {
                state = STATE_EXPANDED
            }

            // The external listener still receives the original newState even when the state was
            // just forced to expanded.
            onStateChanged?.invoke(bottomSheet, newState)
        }

        /**
         * This allows us to set hideable behaviour on/off based on the current slideOffset.
         * Values are between [0.75f..1.0f].
         * The closer slideOffset gets to 1.0f (STATE_EXPANDED), the more we lock the possibility to
         * change state. This allows us to prevent state change from STATE_EXPANDED to STATE_HIDDEN.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Inclusive range: slideOffset 0.75 or 0.9 locks hiding, 0.74 or any negative offset
            // allows it.
            setHideable(!(0.75 <= slideOffset && slideOffset <= 1.0))

            onSlide?.invoke(bottomSheet, slideOffset)
        }
    }

    init {
        // Skipping the collapsed state means dismissing goes straight from expanded towards
        // hidden.
        skipCollapsed = true

        setBottomSheetCallback(bottomSheetCallback)
    }
}
