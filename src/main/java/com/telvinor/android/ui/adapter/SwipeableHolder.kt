/*
 * Declares the four views that SwipeableListAdapter animates during a swipe: the moving layer, its
 * child, the revealed background and the delete icon.
 */
package com.telvinor.android.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SwipeableHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract val swipeableView: View

    abstract val swipeableViewChild: View

    abstract val backgroundViewActivated: View

    abstract val deleteIcon: View
}
