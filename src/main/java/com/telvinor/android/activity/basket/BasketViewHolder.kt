/*
 * Adapts any basket row binding to SwipeableHolder by looking up its swipe views by id in the
 * row's root view.
 */
package com.telvinor.android.activity.basket

import android.view.View
import androidx.viewbinding.ViewBinding
import com.telvinor.android.R
import com.telvinor.android.ui.adapter.SwipeableHolder

class BasketViewHolder<B : ViewBinding>(val binding: B) : SwipeableHolder(binding.root) {

    /**
     * These getters search on each access and throw if the row lacks the id.
     */
    override val swipeableViewChild: View get() = itemView.requireViewById<View>(R.id.basketProductView)
    override val swipeableView: View get() = itemView.requireViewById<View>(R.id.basketProductContainer)
    override val deleteIcon: View get() = itemView.requireViewById<View>(R.id.basketDeleteIcon)
    override val backgroundViewActivated: View get() = itemView.requireViewById<View>(R.id.basketDeleteBackgroundActivated)
}
