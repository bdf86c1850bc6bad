package com.telvinor.android.ui.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R

/**
 * Vertical space between list rows: every row gets it below, the first row also above.
 */
class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = view.resources.getDimensionPixelSize(R.dimen.padding8dp)
        outRect.bottom = spacing
        // Only position 0 gets top space, so rows next to each other are one spacing apart, not
        // two.
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) spacing else 0
    }
}
