/*
 * Runs the given callback once, on the first scroll with a positive horizontal delta.
 */
package com.telvinor.android.ui.util

import androidx.recyclerview.widget.RecyclerView

class OneTimeScrollEventListener(
    private val onScrolled: () -> Unit
) :
    RecyclerView.OnScrollListener() {

    private var isScrollEnabled = true
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Vertical or negative-dx scrolls are ignored, and the flag is never reset.
        if (dx > 0 && isScrollEnabled) {
            isScrollEnabled = false
            onScrolled()
        }
    }
}
