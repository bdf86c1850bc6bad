/*
 * Keeps the debug settings button out of the layout by setting its visibility to GONE.
 */
package com.telvinor.android.util

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.telvinor.android.ui.widget.TakeawayButton

fun setupDebugSettingsButton(activity: FragmentActivity?, settingsButton: TakeawayButton) {
    settingsButton.visibility = View.GONE
}
