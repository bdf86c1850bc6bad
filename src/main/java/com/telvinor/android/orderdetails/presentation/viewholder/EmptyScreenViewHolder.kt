/*
 * Binds an empty state row. It copies the item's title, message and button text, and forwards
 * button clicks to the item's action. It also tiles a repeating background drawable across the
 * view whenever that drawable resolves.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.graphics.Shader
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsEmptyScreenBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.TileDrawable

internal class EmptyScreenViewHolder(private val binding: ItemOrderDetailsEmptyScreenBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ListItemUiModel.EmptyScreen) {
        with(binding.emptyStateView) {
            setTitle(item.title)
            setMessage(item.message)
            setButtonText(item.actionTitle)
            setOnButtonClickListener { item.action.invoke() }
            // getDrawable can return null. In that case the view keeps its existing background.
            ContextCompat.getDrawable(context, R.drawable.history_order_foodtracker_background)?.let { drawable ->
                background = TileDrawable(drawable, Shader.TileMode.REPEAT)
            }
        }
    }
}
