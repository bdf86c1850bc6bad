package com.telvinor.android.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R

/**
 * Even spacing around the grocery category tiles and rows: half the gap on every side of each
 * item, so neighbours end up a whole gap apart.
 */
class GroceryCategoryItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer division drops an odd pixel. A small_margin of 9 px gives 4 px per side, so
        // neighbours sit 8 px apart.
        val halfGap = view.resources.getDimensionPixelSize(R.dimen.small_margin) / 2
        outRect.set(halfGap, halfGap, halfGap, halfGap)
    }
}
