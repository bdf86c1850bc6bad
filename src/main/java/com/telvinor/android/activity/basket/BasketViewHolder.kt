package com.telvinor.android.activity.basket

import android.view.View
import androidx.viewbinding.ViewBinding
import com.telvinor.android.R
import com.telvinor.android.ui.adapter.SwipeableHolder

/**
 * Binds the swipe-to-delete parts of a basket row by fixed view ids, so every binding used here
 * must inflate a layout containing all four ids.
 */
class BasketViewHolder<B : ViewBinding>(val binding: B) : SwipeableHolder(binding.root) {

    override fun getSwipeableViewChild(): View = itemView.findViewById(R.id.basketProductView)
    override fun getSwipeableView(): View = itemView.findViewById(R.id.basketProductContainer)
    override fun getDeleteIcon(): View = itemView.findViewById(R.id.basketDeleteIcon)
    override fun getBackgroundViewActivated(): View = itemView.findViewById(R.id.basketDeleteBackgroundActivated)
}
