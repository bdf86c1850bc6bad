package com.telvinor.android.ui.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Sometimes we want to hide the elevation while the user is scrolling a recyclerview. This
 * ElevationScrollListener lets the caller decide from the outside whether the elevation is shown
 * while the recyclerview scrolls; while hidden, the elevation stays at 0.
 */
class AppBarElevationScrollListener(
    recyclerView: RecyclerView,
    elevationView: View
) : ElevationScrollListener(recyclerView, elevationView) {

    private var showElevation = true

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        // While hidden, the parent still receives no scroll updates, so its tracked offset stops
        // changing.
        if (showElevation) {
            super.onScrolled(recyclerView, dx, dy)
        } else {
            ViewCompat.setElevation(elevationView, 0f)
        }
    }

    fun showElevation() {
        showElevation = true
    }

    fun hideElevation() {
        showElevation = false
        // Applied at once so the elevation drops without waiting for the next scroll.
        ViewCompat.setElevation(elevationView, 0f)
    }
}
