package com.telvinor.android.ui.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R

/**
 * This [RecyclerView.OnScrollListener] uses the scrollY position to set the elevation of this
 * [ElevationScrollListener.elevationView].
 *
 * The elevation starts at 0dp and increases until the maximum set elevation is reached.
 */
open class ElevationScrollListener(val recyclerView: RecyclerView, val elevationView: View) : RecyclerView.OnScrollListener() {

    private var scrollY = 0f

    /**
     * Maximum elevation, reached once the list is scrolled four times this distance.
     */
    protected val elevation8dp = elevationView.resources.getDimensionPixelSize(R.dimen.horizontal_bar_elevation).toFloat()

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        // Offset is summed from deltas because a RecyclerView exposes no absolute scroll position.
        scrollY += dy.toFloat()
        // At the top the running sum is reset, removing drift from accumulated deltas.
        if (!recyclerView.canScrollVertically(-1)) {
            scrollY = 0f
        }
        // Same quarter-rate ramp as the nested scroll listener: 20px scrolled gives 5px elevation.
        if (scrollY <= 4 * elevation8dp) {
            ViewCompat.setElevation(elevationView, scrollY / 4)
        } else {
            ViewCompat.setElevation(elevationView, elevation8dp)
        }
    }
}
