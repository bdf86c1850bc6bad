package com.telvinor.android.ui.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.telvinor.android.ui.R

/**
 * This [NestedScrollView.OnScrollChangeListener] uses the scrollY position to set the elevation of
 * this ElevationNestedScrollViewListener#elevationView.
 *
 * The elevation starts at 0dp and increases until the maximum set elevation is reached.
 */
open class ElevationNestedScrollViewListener(val elevationView: View) : NestedScrollView.OnScrollChangeListener {

    /**
     * Maximum elevation, reached once the view is scrolled four times this distance.
     */
    protected val elevation8dp = elevationView.resources.getDimensionPixelSize(R.dimen.horizontal_bar_elevation).toFloat()

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Elevation grows linearly at a quarter of the scroll offset, e.g. with an 8px maximum,
        // 16px scrolled gives 4px and 32px or more gives the full 8px.
        if (scrollY <= 4 * elevation8dp) {
            ViewCompat.setElevation(elevationView, scrollY / 4.toFloat())
        } else {
            ViewCompat.setElevation(elevationView, elevation8dp)
        }
    }
}
